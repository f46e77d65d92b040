package app.text

/** The app's text formatter with bold parts; this name is the one some callers import. */
typealias SpannableFormatter = spans.SpannableFormatter
