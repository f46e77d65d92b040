/*
 * Callable object that, given a TryAgainListener, calls its onDismissRequested.
 */
package app.connection.error

import com.melratra.app.ui.connection.NoInternetConnectionWindow

object NoInternetDismissAction: (NoInternetConnectionWindow.TryAgainListener) -> Unit {
    override operator fun invoke(function: NoInternetConnectionWindow.TryAgainListener) {
        function.onDismissRequested()
    }
}
