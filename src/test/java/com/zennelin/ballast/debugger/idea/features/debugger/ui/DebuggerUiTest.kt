/*
 * UI tests that draw DebuggerUi over one connection holding Counter, with no interceptors, and
 * Login, with a Logging interceptor, then find nodes by text and click or type as a user would.
 * The connection list sits in mutable Compose state so a test can replace it and watch the screen
 * recompose.
 */
package com.zennelin.ballast.debugger.idea.features.debugger.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Rule
import org.junit.Test

import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiSettings
import com.zennelin.ballast.debugger.models.*

class DebuggerUiTest {
    @get:Rule
    val rule = createComposeRule()

    private val connections = mutableStateOf(
        listOf(
            BallastConnectionState(
                "app",
                listOf(
                    BallastViewModelState("Counter", listOf("count=1", "count=2").map(::BallastStateSnapshot), listOf()),
                    BallastViewModelState("Login", listOf("user=a", "user=b").map(::BallastStateSnapshot), listOf(BallastInterceptorState("Logging"))),
                ),
            ),
        ),
    )

    private fun show() = rule.setContent { DebuggerUi(connections, DebuggerUiSettings(wrapStateText = true)) }

    @Test
    fun statesAreListedAndFilteredBySearchText() {
        show()
        rule.onNodeWithText("count=1").assertExists()
        // The search field is the only node with a set-text action, and typing "2" filters the
        // states down to count=2.
        rule.onNode(hasSetTextAction()).performTextInput("2")
        rule.onNodeWithText("count=1").assertDoesNotExist()
        rule.onNodeWithText("count=2").assertExists()
    }

    @Test
    fun choosingAViewModelKeepsTheOpenTab() {
        show()
        rule.onNodeWithText("ViewModelInterceptors").performClick()
        // Choosing Login after the interceptors tab keeps that tab open.
        rule.onNodeWithText("Login").performClick()
        rule.onNodeWithText("Logging").assertExists()
        rule.onNodeWithText("1 interceptors in Login on app").assertExists()
        rule.onNodeWithText("ViewModelSpecialState").performClick()
        rule.onNodeWithText("user=b").assertExists()
        // With no connections DebuggerUi returns early, so the state text disappears.
        connections.value = listOf()
        rule.onNodeWithText("user=b").assertDoesNotExist()
    }
}
