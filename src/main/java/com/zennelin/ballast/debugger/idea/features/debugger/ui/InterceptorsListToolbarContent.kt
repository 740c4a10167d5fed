/*
 * Forwards the current connection, view model and interceptor list, with the input callback, to
 * the InterceptorsListToolbar widget.
 */
package com.zennelin.ballast.debugger.idea.features.debugger.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zennelin.ballast.debugger.idea.features.debugger.ui.widgets.InterceptorsListToolbar
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiContract
import com.zennelin.ballast.debugger.models.BallastConnectionState
import com.zennelin.ballast.debugger.models.BallastInterceptorState
import com.zennelin.ballast.debugger.models.BallastViewModelState

/**
 * Must be called within a Column's content because of its ColumnScope receiver, which the body
 * does not use.
 */
@Composable
internal fun ColumnScope.InterceptorsListToolbarContent(
    postInput: (DebuggerUiContract.Inputs) -> Unit,
    connection: State<BallastConnectionState>,
    viewModel: State<BallastViewModelState>,
    interceptorList: State<List<BallastInterceptorState>>,
) {
    // Takes the same inputs as InterceptorsListContent but has no null argument. Reading the three
    // .value properties here makes a change to any of them recompose this.
    InterceptorsListToolbar(
        connection.value,
        viewModel.value,
        interceptorList.value,
        postInput
    )
}
