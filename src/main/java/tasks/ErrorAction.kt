package tasks

import app.connection.ErrorScreenNavigator
import app.connection.error.ErrorDispatcher
import io.reactivex.functions.Action

/**
 * Hands a start-up failure to the view's error path. Kind 15 (the splash presenter's Safebox
 * failure) routes the throwable through ErrorDispatcher, which picks the error screen.
 */
class ErrorAction(private val kind: Int, private val target: Any?, private val throwable: Throwable) : Action {
    override fun run() {
        when (kind) {
            15 -> ErrorDispatcher.ErrorRouter.handle(throwable, ErrorScreenNavigator(), null)
            else -> throw IllegalArgumentException("ErrorAction kind $kind")
        }
    }
}
