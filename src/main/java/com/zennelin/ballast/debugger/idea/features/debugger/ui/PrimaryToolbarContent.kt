/*
 * Hands the route, the connection and view-model lists, the selected connection and view model,
 * and the UI state's search text, with the input callback, to the DebuggerPrimaryToolbar widget.
 */
package com.zennelin.ballast.debugger.idea.features.debugger.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zennelin.ballast.debugger.idea.features.debugger.router.DebuggerRoute
import com.zennelin.ballast.debugger.idea.features.debugger.ui.widgets.DebuggerPrimaryToolbar
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiContract
import com.zennelin.ballast.debugger.models.BallastConnectionState
import com.zennelin.ballast.debugger.models.BallastViewModelState

/**
 * The RowScope receiver restricts calls to a Row's content. currentRoute and uiState arrive as
 * plain values, while the other four parameters are State holders.
 */
@Composable
internal fun RowScope.PrimaryToolbarContent(
    currentRoute: DebuggerRoute,
    uiState: DebuggerUiContract.State,
    postInput: (DebuggerUiContract.Inputs) -> Unit,
    connectionsList: State<List<BallastConnectionState>>,
    connection: State<BallastConnectionState>,
    viewModelList: State<List<BallastViewModelState>>,
    viewModel: State<BallastViewModelState>,
) {
    // Only searchText is taken from uiState. The four .value reads make this recompose when any of
    // those states changes.
    DebuggerPrimaryToolbar(
        currentRoute,
        connectionsList.value,
        connection.value,
        viewModelList.value,
        viewModel.value,
        uiState.searchText,
        postInput
    )
}
