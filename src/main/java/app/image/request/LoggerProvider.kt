/*
 * Function object that returns the ErrorReporter resolved from ServiceLocator on each call.
 */
package app.image.request

import app.di.ServiceLocator
import r9.ErrorReporter

object LoggerProvider : () -> ErrorReporter {
    override fun invoke(): ErrorReporter =
        ServiceLocator.get(ErrorReporter::class.java)
}
