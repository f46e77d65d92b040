/*
 * Callable object that, given a TryAgainListener, calls its onRetryRequested.
 */
package app.connection.error

import com.melratra.app.ui.connection.NoInternetConnectionWindow

object NoInternetRetryAction : (NoInternetConnectionWindow.TryAgainListener) -> Unit {
    override operator fun invoke(function: NoInternetConnectionWindow.TryAgainListener) {
        function.onRetryRequested()
    }
}
