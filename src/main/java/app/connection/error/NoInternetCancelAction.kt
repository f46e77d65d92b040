/*
 * Callable object that, given a TryAgainListener, calls its onConnectionRestored.
 */
package app.connection.error

import com.melratra.app.ui.connection.NoInternetConnectionWindow

object NoInternetCancelAction : (NoInternetConnectionWindow.TryAgainListener) -> Unit {
    override operator fun invoke(function: NoInternetConnectionWindow.TryAgainListener) {
        function.onConnectionRestored()
    }
}
