/*
 * Lets one Kotlin function act both as an RxJava Consumer and as a Play services task success
 * listener, so one lambda can be passed to either API.
 */
package app.safebox.push

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer

class CallbackAdapter<T>(
        private val kind: Int,
        private val callback: (T) -> Unit
) : Consumer<T>, OnSuccessListener<T> {

    override fun accept(value: T) {
        // Every branch, else included, makes the same call, so the value reaches callback
        // unchanged whatever kind is.
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            3 -> callback(value)
            4 -> callback(value)
            5 -> callback(value)
            6 -> callback(value)
            7 -> callback(value)
            8 -> callback(value)
            9 -> callback(value)
            10 -> callback(value)
            11 -> callback(value)
            12 -> callback(value)
            13 -> callback(value)
            14 -> callback(value)
            else -> callback(value)
        }
    }

    /**
     * The success listener path ignores kind entirely.
     */
    override fun onSuccess(value: T) {
        callback(value)
    }

}
