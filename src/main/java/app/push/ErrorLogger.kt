/*
 * Reports each Throwable it receives through the ErrorReporter looked up in ServiceLocator at call
 * time.
 */
package app.push

import app.di.ServiceLocator
import reporting.ErrorReporter

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        val errorReporter = ServiceLocator.getService(ErrorReporter::class.java)
        errorReporter.report(t)
    }
}
