/*
 * Renders the SpecialViewModelState widget from the latest state snapshot and the cached debugger
 * UI settings in the UI state, passing the input callback through.
 */
package com.zennelin.ballast.debugger.idea.features.debugger.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zennelin.ballast.debugger.idea.features.debugger.ui.widgets.SpecialViewModelState
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiContract
import com.zennelin.ballast.debugger.models.BallastStateSnapshot

/**
 * Callable only within a Column's content, given its ColumnScope receiver.
 */
@Composable
internal fun ColumnScope.SpecialViewModelStateContent(
    uiState: DebuggerUiContract.State,
    postInput: (DebuggerUiContract.Inputs) -> Unit,
    latestState: State<BallastStateSnapshot>,
) {
    // Reading latestState.value here recomposes this whenever that State changes.
    SpecialViewModelState(
        latestState.value,
        uiState.cachedDebuggerUiSettings,
        postInput
    )
}
