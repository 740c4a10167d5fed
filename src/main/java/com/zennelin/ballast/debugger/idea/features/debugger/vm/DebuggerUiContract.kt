/*
 * Holds the debugger screen's state and a pure reducer: handleInput takes the current state and an
 * input and returns a changed copy, leaving the old one untouched, and DebuggerUi keeps the
 * result.
 */
package com.zennelin.ballast.debugger.idea.features.debugger.vm

import com.zennelin.ballast.debugger.idea.features.debugger.router.DebuggerRoute
import com.zennelin.ballast.navigation.routing.Destination

data class DebuggerUiSettings(val wrapStateText: Boolean)

object DebuggerUiContract {
    data class State(
        val cachedDebuggerUiSettings: DebuggerUiSettings,
        val destination: Destination.Match<DebuggerRoute> = Destination.Match(DebuggerRoute.ViewModelStates),
        val connectionId: String? = null,
        val viewModelName: String? = null,
        val searchText: String = "",
    )

    sealed interface Inputs {
        /**
         * Replaces route, connection and view model together, and a null view model name makes
         * DebuggerUi fall back to the first one.
         */
        data class Navigate(val route: DebuggerRoute, val connectionId: String, val viewModelName: String?) : Inputs
        data class UpdateSearchText(val text: String) : Inputs
    }

    /**
     * Search text survives navigation, and no input changes the cached settings.
     */
    fun handleInput(state: State, input: Inputs) = when (input) {
        is Inputs.Navigate -> state.copy(
            destination = Destination.Match(input.route),
            connectionId = input.connectionId,
            viewModelName = input.viewModelName,
        )
        is Inputs.UpdateSearchText -> state.copy(searchText = input.text)
    }
}
