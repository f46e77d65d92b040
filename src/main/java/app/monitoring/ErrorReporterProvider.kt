package app.monitoring

import app.di.ServiceLocator
import reporting.ErrorReporter

/** Looks the error reporter up when a lazy first reads it. */
object ErrorReporterProvider : () -> ErrorReporter {
    override fun invoke(): ErrorReporter = ServiceLocator.get(ErrorReporter::class.java)
}

/** The same look-up, under the name the site-link click handler uses. */
object SitePathProvider : () -> ErrorReporter {
    override fun invoke(): ErrorReporter = ServiceLocator.get(ErrorReporter::class.java)
}
