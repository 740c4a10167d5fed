/*
 * Stateless widgets for the debugger screen: each takes the data to show and a postInput callback,
 * and reports clicks and edits as DebuggerUiContract Inputs instead of changing anything itself.
 * Every list is drawn with Entry, which brackets the marked item, so the selected connection, view
 * model or tab reads as "[Counter]".
 */
package com.zennelin.ballast.debugger.idea.features.debugger.ui.widgets

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zennelin.ballast.debugger.idea.features.debugger.router.DebuggerRoute
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiContract.Inputs
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiSettings
import com.zennelin.ballast.debugger.models.*
import com.zennelin.ballast.navigation.routing.Destination

/**
 * Clickable only when onClick is given, so entries without a handler, such as states and
 * interceptors, ignore clicks.
 */
@Composable
private fun Entry(text: String, marked: Boolean, onClick: (() -> Unit)? = null) {
    BasicText(
        if (marked) "[$text]" else text,
        Modifier.padding(4.dp).then(if (onClick == null) Modifier else Modifier.clickable(onClick = onClick)),
    )
}

@Composable
internal fun DebuggerPrimaryToolbar(
    currentRoute: DebuggerRoute,
    connections: List<BallastConnectionState>,
    connection: BallastConnectionState,
    viewModels: List<BallastViewModelState>,
    viewModel: BallastViewModelState,
    searchText: String,
    postInput: (Inputs) -> Unit,
) {
    // Marking uses data-class equality, so two connections with equal fields would both be marked.
    // Picking a connection keeps the tab but passes no view model name, so DebuggerUi shows that
    // connection's first view model.
    connections.forEach {
        Entry(it.connectionId, it == connection) { postInput(Inputs.Navigate(currentRoute, it.connectionId, null)) }
    }
    viewModels.forEach {
        Entry(it.viewModelName, it == viewModel) {
            postInput(Inputs.Navigate(currentRoute, connection.connectionId, it.viewModelName))
        }
    }
    // Every edit is posted as UpdateSearchText, and the shown text comes back from the held state,
    // so the field follows the stored search text.
    BasicTextField(searchText, { postInput(Inputs.UpdateSearchText(it)) }, Modifier.widthIn(100.dp).border(1.dp, Color.Gray))
}

@Composable
internal fun ViewModelTabStrip(
    destination: Destination.Match<DebuggerRoute>,
    connection: BallastConnectionState,
    viewModel: BallastViewModelState,
    postInput: (Inputs) -> Unit,
) {
    // One tab per route in declaration order, and switching tabs keeps the current connection and
    // view model.
    DebuggerRoute.entries.forEach {
        Entry(it.name, it == destination.originalRoute) {
            postInput(Inputs.Navigate(it, connection.connectionId, viewModel.viewModelName))
        }
    }
}

@Composable
internal fun StatesList(
    connection: BallastConnectionState,
    viewModel: BallastViewModelState,
    states: List<BallastStateSnapshot>,
    focusedState: BallastStateSnapshot?,
    postInput: (Inputs) -> Unit,
) {
    states.forEach { Entry(it.serializedValue, it == focusedState) }
}

@Composable
internal fun InterceptorsList(
    connection: BallastConnectionState,
    viewModel: BallastViewModelState,
    interceptors: List<BallastInterceptorState>,
    focusedInterceptor: BallastInterceptorState?,
    postInput: (Inputs) -> Unit,
) {
    interceptors.forEach { Entry(it.type, it == focusedInterceptor) }
}

@Composable
internal fun InterceptorsListToolbar(
    connection: BallastConnectionState,
    viewModel: BallastViewModelState,
    interceptors: List<BallastInterceptorState>,
    postInput: (Inputs) -> Unit,
) {
    // Counts the list it is given with no plural handling, for example "1 interceptors in Login on
    // app".
    BasicText("${interceptors.size} interceptors in ${viewModel.viewModelName} on ${connection.connectionId}")
}

@Composable
internal fun SpecialViewModelState(
    state: BallastStateSnapshot,
    settings: DebuggerUiSettings,
    postInput: (Inputs) -> Unit,
) {
    // With wrapStateText false a long state stays on one line instead of wrapping.
    BasicText(state.serializedValue, softWrap = settings.wrapStateText)
}
