/*
 * Feeds the matched debugger route, the current connection and view model, and the input callback
 * to the ViewModelTabStrip widget.
 */
package com.zennelin.ballast.debugger.idea.features.debugger.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zennelin.ballast.debugger.idea.features.debugger.router.DebuggerRoute
import com.zennelin.ballast.debugger.idea.features.debugger.ui.widgets.ViewModelTabStrip
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiContract
import com.zennelin.ballast.debugger.models.BallastConnectionState
import com.zennelin.ballast.debugger.models.BallastViewModelState
import com.zennelin.ballast.navigation.routing.Destination

/**
 * Unlike the other wrappers here, this one takes the route as a Destination.Match and passes it
 * through unchanged. Its RowScope receiver means it can only be called in a Row's content.
 */
@Composable
internal fun RowScope.ViewModelTabStripContent(
    destination: Destination.Match<DebuggerRoute>,
    postInput: (DebuggerUiContract.Inputs) -> Unit,
    connection: State<BallastConnectionState>,
    viewModel: State<BallastViewModelState>,
) {
    // Reading the two .value properties here recomposes the strip when the connection or the view
    // model changes.
    ViewModelTabStrip(
        destination,
        connection.value,
        viewModel.value,
        postInput,
    )
}
