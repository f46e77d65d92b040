/*
 * Passes coroutine exceptions to the platform's uncaught-exception pre-handler on API levels 26
 * and 27 only; on every other level handleException does nothing. The pre-handler getter is found
 * by reflection on first use, and the result is cached in _preHandler.
 */
package app.android.dispatch

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import oj.f
import java.lang.reflect.Method
import java.lang.reflect.Modifier

internal class AndroidUncaughtHandler : kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler.a_2.d), CoroutineExceptionHandler {
    // Holds `this` until the reflective lookup of the pre-handler method has been done
    @Volatile
    private var _preHandler: Any? = this
    override fun handleException(context: f, exception: Throwable) {
        if (Build.VERSION.SDK_INT in (Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1)) {
            val handler: Any? = _preHandler
            // Any cached value other than the this sentinel, null included, means the lookup
            // already ran. A method that is not both public and static is discarded, because it is
            // invoked without a receiver.
            val method: Method? = if (handler != this) handler as Method? else try {
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                    .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
            } catch (_: Throwable) {
                null
            }.also { _preHandler = it }
            val preHandler: Thread.UncaughtExceptionHandler? =
                method?.invoke(null) as? Thread.UncaughtExceptionHandler

            preHandler?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
