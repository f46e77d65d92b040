/*
 * Resolves the ErrorReporter from the ServiceLocator, used lazily by HomePresenter2 and
 * ReactivateAction.
 */
package app.home.menu

import app.di.ServiceLocator
import errors.ErrorReporter

object ErrorReporterProvider : Function0<ErrorReporter> {

    override fun invoke(): ErrorReporter {
        return ServiceLocator.get(ErrorReporter::class.java)
    }
}
