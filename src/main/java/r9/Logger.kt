package r9

/** The app's error reporter under the name some callers import. */
typealias Logger = reporting.ErrorReporter
