package app.push

import locator.ServiceLocator
import reporting.ErrorReporter

object ThrowableLogger : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        ServiceLocator.getService(ErrorReporter::class.java).report(t)
    }
}
