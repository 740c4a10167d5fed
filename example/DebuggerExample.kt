// Stand-in for the IDE and for the connected apps: opens the debugger UI in a window with sample data.
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.singleWindowApplication

import com.zennelin.ballast.debugger.idea.features.debugger.ui.DebuggerUi
import com.zennelin.ballast.debugger.idea.features.debugger.vm.DebuggerUiSettings
import com.zennelin.ballast.debugger.models.*

private fun viewModel(name: String, vararg states: String) = BallastViewModelState(
    name,
    states.map(::BallastStateSnapshot),
    listOf(BallastInterceptorState("Logging"), BallastInterceptorState("${name}Saver")),
)

fun main() {
    // Two sample connections, the first with two view models and the second with one, held in
    // Compose state because DebuggerUi takes a State and rereads its value on each composition.
    val connections = mutableStateOf(
        listOf(
            BallastConnectionState("app-1", listOf(viewModel("Counter", "count=0", "count=1"), viewModel("Login", "user=ann"))),
            BallastConnectionState("app-2", listOf(viewModel("Todos", "todos=[]", "todos=[milk]"))),
        ),
    )
    // The window shows the first connection and its first view model until something is clicked,
    // and wrapStateText makes the latest-state tab wrap long text.
    singleWindowApplication(title = "Debugger") { DebuggerUi(connections, DebuggerUiSettings(wrapStateText = true)) }
}
