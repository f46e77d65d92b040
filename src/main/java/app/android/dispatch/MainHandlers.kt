package app.android.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

@Volatile
private var choreographer: Choreographer? = null

// Dispatcher on the main looper, or null when it could not be created
private val mainDispatcher: AbstractHandlerDispatcher? = runCatching {
    // Any failure while building the handler, including reflection errors, leaves the dispatcher
    // null instead of throwing.
    HandlerContext(Looper.getMainLooper().asAsyncHandler())
}.getOrNull()

fun Looper.asAsyncHandler(): Handler {
    // API 28 and later expose Handler.createAsync. Older versions need the three-argument
    // constructor, looked up reflectively.
    if (Build.VERSION.SDK_INT >= 28) {
        val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this)
        return handler as Handler
    }
    val constructor: Constructor<Handler>
    try {
        constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (ignored: NoSuchMethodException) {
        // No async constructor available: fall back to a plain handler
        return Handler(this)
    }
    // The callback is null, and true makes the handler's messages asynchronous.
    return constructor.newInstance(this, null, true)
}
