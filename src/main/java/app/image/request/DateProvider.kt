package app.image.request

/** The clock the app reads the current time from. */
open class DateProvider {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
typealias TimeProvider = DateProvider
