/*
 * Passes the current connection, view model and interceptor list, plus the input callback,
 * straight through to the InterceptorsList widget.
 */
package com.zennelin.ballast.debugger.idea.features.debugger.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zennelin.ballast.debugger.idea.features.debugger.ui.widgets.InterceptorsList
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiContract
import com.zennelin.ballast.debugger.models.BallastConnectionState
import com.zennelin.ballast.debugger.models.BallastInterceptorState
import com.zennelin.ballast.debugger.models.BallastViewModelState

/**
 * As a ColumnScope extension it can only be called inside a Column's content, though the body
 * never uses the receiver.
 */
@Composable
internal fun ColumnScope.InterceptorsListContent(
    postInput: (DebuggerUiContract.Inputs) -> Unit,
    connection: State<BallastConnectionState>,
    viewModel: State<BallastViewModelState>,
    interceptorList: State<List<BallastInterceptorState>>,
) {
    // Reading each .value here recomposes this whenever any of the three states changes, and the
    // fourth argument is always null.
    InterceptorsList(
        connection.value,
        viewModel.value,
        interceptorList.value,
        null,
        postInput
    )
}
