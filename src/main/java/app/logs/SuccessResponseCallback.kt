/*
 * Handles a Graph API response, and on success passes the target's data to k_2.k.
 */
package app.logs

import kotlin.jvm.internal.k_2
import org.json.JSONException
import t9.a0
import com.facebook.GraphRequest

class SuccessResponseCallback(private val target: LogCleanupTarget) : GraphRequest.b_2 {
    override fun a(response: a0) {
        try {
            // k_2.k runs only when response.d is null and response.a has a "success" value of
            // true. A JSONException from getBoolean, such as a missing key, is swallowed.
            if (response.d == null) {
                val success = response.a?.getBoolean("success")
                if (success == true) {
                    k_2.k(target.data)
                }
            }
        } catch (ignore: JSONException) {
        }
    }
}
