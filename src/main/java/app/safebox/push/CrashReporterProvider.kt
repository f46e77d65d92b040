/*
 * Looks up the error reporter in the service locator, for use as a lazy initializer.
 */
package app.safebox.push

import app.di.ServiceLocator
import app.reporting.ErrorReporter

object CrashReporterProvider : Function0<ErrorReporter> {

    override fun invoke(): ErrorReporter =
            ServiceLocator.get(ErrorReporter::class.java) as ErrorReporter
}
