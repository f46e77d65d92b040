package reporting

import android.util.Log

/** Reports errors that the app handles but wants to know about; here they go to the device log. */
open class ErrorReporter {
    /** The signed-in user's id, added to each report once known. */
    private var userId: String? = null

    open fun report(throwable: Throwable) {
        Log.w("ErrorReporter", prefix() + (throwable.message ?: throwable.javaClass.name), throwable)
    }

    /** Reports a message that has no exception behind it. */
    open fun report(message: String) {
        Log.w("ErrorReporter", prefix() + message)
    }

    // Other names the callers use for report.
    fun b(throwable: Throwable) = report(throwable)
    fun log(throwable: Throwable) = report(throwable)
    fun log(message: String) = report(message)
    fun logException(throwable: Throwable) = report(throwable)
    fun reportException(throwable: Throwable) = report(throwable)
    fun trackError(throwable: Throwable) = report(throwable)
    fun logMessage(message: String) = report(message)

    fun setUserId(userId: Any?) {
        this.userId = userId?.toString()
    }

    private fun prefix() = if (userId == null) "" else "[user $userId] "
}
