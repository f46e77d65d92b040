/*
 * Wraps a function returning Any? so it can act as an RxJava Consumer, as an RxJava mapping
 * Function to SafeboxCert, or as a Play services success listener.
 */
package app.safebox.push

import com.melratra.app.feature.safebox.domain.SafeboxCert
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class CertCallbackAdapter<T : Any>(
        private val kind: Int,
        private val callback: (T) -> Any?
) : Consumer<T>, Function<T, SafeboxCert>, OnSuccessListener<T> {

    override fun accept(value: T) {
        // All branches make the same call; accept and onSuccess discard whatever callback returns.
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
            else -> callback(value)
        }
    }

    /**
     * As a mapper, the callback's result must be a SafeboxCert. Null or another type makes the
     * cast throw, and RxJava's map turns that into an error in the stream.
     */
    override fun apply(value: T): SafeboxCert = callback(value) as SafeboxCert

    override fun onSuccess(value: T) {
        callback(value)
    }
}
