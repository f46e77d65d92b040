/*
 * Function object that reports each Throwable passed to it through ServiceLocator's ErrorReporter.
 */
package app.push

import app.di.ServiceLocator
import reporting.ErrorReporter

object ThrowableLogger : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        ServiceLocator.getService(ErrorReporter::class.java).report(t)
    }
}
