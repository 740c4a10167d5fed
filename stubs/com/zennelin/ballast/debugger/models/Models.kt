// Stand-in for the MVI library's debugger models: only what the debugger UI reads.
package com.zennelin.ballast.debugger.models

data class BallastConnectionState(val connectionId: String, val viewModels: List<BallastViewModelState>)

// states are oldest first
data class BallastViewModelState(
    val viewModelName: String,
    val states: List<BallastStateSnapshot>,
    val interceptors: List<BallastInterceptorState>,
)

data class BallastStateSnapshot(val serializedValue: String)

data class BallastInterceptorState(val type: String)
