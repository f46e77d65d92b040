package logging

import android.util.Log

/** Logs errors that are handled without reaching the user. */
open class ErrorLogger {
    open fun log(throwable: Throwable) {
        Log.e("ErrorLogger", throwable.message ?: throwable.javaClass.name, throwable)
    }

    fun logException(throwable: Throwable) = log(throwable)
}
