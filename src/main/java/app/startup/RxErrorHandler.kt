/*
 * Logs an UndeliverableException through the application's data service, then routes to the error
 * screen with a new SocketTimeoutException; any other throwable is rethrown wrapped in a
 * RuntimeException.
 */
package app.startup

import com.melratra.app.MelratraApplication

import app.connection.error.ErrorDispatcher

import io.reactivex.exceptions.UndeliverableException

import java.net.SocketTimeoutException

import app.connection.ErrorScreenNavigator

class RxErrorHandler(@JvmField val application: MelratraApplication) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is UndeliverableException) {
            application.dataServiceLazy.value.logError(throwable)
            ErrorDispatcher.ErrorRouter.handle(SocketTimeoutException(), ErrorScreenNavigator(), null)
        } else throw RuntimeException(throwable)
    }
}
