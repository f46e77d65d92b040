/*
 * Function object that hands each received Throwable to the ServiceLocator's ErrorReporter, looked
 * up per call.
 */
package app.push

import app.di.ServiceLocator
import reporting.ErrorReporter

object ExceptionLogger : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        val errorReporter = ServiceLocator.getService(ErrorReporter::class.java)
        errorReporter.report(t)
    }
}
