/*
 * Draws the debugger from a live list of connections, picking one connection and one of its view
 * models from the held UI state and falling back to the first of each. User actions come back as
 * Inputs through postInput, which runs DebuggerUiContract.handleInput and stores the new state, so
 * the next composition picks up the new selection, tab and search text. The chosen route decides
 * whether states, interceptors or the last state are shown under the toolbar and tab strip.
 */
package com.zennelin.ballast.debugger.idea.features.debugger.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.*

import com.zennelin.ballast.debugger.idea.features.debugger.router.DebuggerRoute
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiContract
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiSettings
import com.zennelin.ballast.debugger.models.BallastConnectionState

@Composable
internal fun DebuggerUi(
    connectionsList: State<List<BallastConnectionState>>,
    settings: DebuggerUiSettings,
) {
    // The state is remembered without a key, so only the settings passed on first composition are
    // kept.
    var uiState by remember { mutableStateOf(DebuggerUiContract.State(settings)) }
    val postInput: (DebuggerUiContract.Inputs) -> Unit = { uiState = DebuggerUiContract.handleInput(uiState, it) }
    val connections = connectionsList.value
    // An unknown or null id falls back to the first connection, and with no connections the
    // function returns and draws nothing.
    val shownConnection = connections.find { it.connectionId == uiState.connectionId } ?: connections.firstOrNull() ?: return
    val viewModels = shownConnection.viewModels
    // A connection with no view models likewise draws nothing.
    val shownViewModel = viewModels.find { it.viewModelName == uiState.viewModelName } ?: viewModels.firstOrNull() ?: return
    val connection = rememberUpdatedState(shownConnection)
    val viewModelList = rememberUpdatedState(viewModels)
    val viewModel = rememberUpdatedState(shownViewModel)
    // Case-sensitive substring filter: search text "2" keeps "count=2" and drops "count=1".
    val states = rememberUpdatedState(shownViewModel.states.filter { uiState.searchText in it.serializedValue })
    val interceptors = rememberUpdatedState(shownViewModel.interceptors.filter { uiState.searchText in it.type })
    val route = uiState.destination.originalRoute
    Column {
        Row { PrimaryToolbarContent(route, uiState, postInput, connectionsList, connection, viewModelList, viewModel) }
        Row { ViewModelTabStripContent(uiState.destination, postInput, connection, viewModel) }
        when (route) {
            DebuggerRoute.ViewModelStates -> StatesListContent(postInput, connection, viewModel, states)
            DebuggerRoute.ViewModelInterceptors -> {
                InterceptorsListToolbarContent(postInput, connection, viewModel, interceptors)
                InterceptorsListContent(postInput, connection, viewModel, interceptors)
            }
            // Uses the last snapshot, unfiltered by search text, and a view model with no states
            // shows no body here.
            DebuggerRoute.ViewModelSpecialState -> shownViewModel.states.lastOrNull()?.let {
                SpecialViewModelStateContent(uiState, postInput, rememberUpdatedState(it))
            }
        }
    }
}
