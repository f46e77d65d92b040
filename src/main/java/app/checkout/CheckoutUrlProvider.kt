package app.checkout

import app.di.ServiceLocator
import reporting.ErrorReporter

/**
 * Lazy initializer of the error reporter used when the checkout landing page cannot be opened; the
 * look-up runs on first use.
 */
object CheckoutUrlProvider : () -> ErrorReporter {
    @JvmStatic
    val instance: CheckoutUrlProvider get() = this

    override fun invoke(): ErrorReporter = ServiceLocator.get(ErrorReporter::class.java)
}
