/*
 * Reports any Throwable it receives to the ErrorReporter from ServiceLocator, nothing more.
 */
package app.apply

import app.di.ServiceLocator
import app.logging.ErrorReporter

class SuggestionErrorHandler(
    private val tracker: ApplyUseCase
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        ServiceLocator[ErrorReporter::class.java]
            .report(it)
    }
}
