package app.di

import reporting.ErrorReporter

/** Looks the app's error reporter up (for `lazy`, so it is resolved on first use). */
object ErrorReporterInitializer : () -> ErrorReporter {
    override fun invoke(): ErrorReporter = ServiceLocator.get(ErrorReporter::class.java)
}
