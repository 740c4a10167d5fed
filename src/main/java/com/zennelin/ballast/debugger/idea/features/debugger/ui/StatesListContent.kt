/*
 * Forwards the current connection, view model and list of state snapshots, with the input
 * callback, to the StatesList widget.
 */
package com.zennelin.ballast.debugger.idea.features.debugger.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zennelin.ballast.debugger.idea.features.debugger.ui.widgets.StatesList
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiContract
import com.zennelin.ballast.debugger.models.BallastConnectionState
import com.zennelin.ballast.debugger.models.BallastStateSnapshot
import com.zennelin.ballast.debugger.models.BallastViewModelState

/**
 * The ColumnScope receiver limits calls to a Column's content, and the body never uses it.
 */
@Composable
internal fun ColumnScope.StatesListContent(
    postInput: (DebuggerUiContract.Inputs) -> Unit,
    connection: State<BallastConnectionState>,
    viewModel: State<BallastViewModelState>,
    statesList: State<List<BallastStateSnapshot>>,
) {
    // Same shape as InterceptorsListContent: the fourth argument is always null, and the three
    // .value reads drive recomposition.
    StatesList(
        connection.value,
        viewModel.value,
        statesList.value,
        null,
        postInput
    )
}
