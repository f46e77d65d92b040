package app.push

import android.util.Log

/**
 * Result of unregistering the push token at logout; logout does not wait for it, so it is only
 * logged.
 */
object UnregisterResultHandler : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        Log.d("UserSession", "push token unregistered")
        return result
    }
}
