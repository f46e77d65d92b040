package reporting

import android.util.Log

/** Reports errors that the app handles but wants to know about; here they go to the device log. */
open class ErrorReporter {
    open fun report(throwable: Throwable) {
        Log.w("ErrorReporter", throwable.message ?: throwable.javaClass.name, throwable)
    }
}
