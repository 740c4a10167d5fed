/*
 * Names the three debugger tabs, and their order sets the tab-strip order.
 */
package com.zennelin.ballast.debugger.idea.features.debugger.router

enum class DebuggerRoute {
    ViewModelStates,
    ViewModelInterceptors,
    ViewModelSpecialState,
}
