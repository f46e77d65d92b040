package app.reporting

/** The app's one error reporter; this name is the one some callers import. */
typealias ErrorReporter = reporting.ErrorReporter
