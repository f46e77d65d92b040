/*
 * Unwraps an API response's payload as a TermResponse and passes it to onSuccess.
 */
package consent

import com.melratra.app.feature.user.domain.TermResponse
import network.ApiResponse
import network.data

class TermResponseConsumer(
    private val onSuccess: (TermResponse) -> Unit
) : (ApiResponse<*>) -> Unit {
    override fun invoke(response: ApiResponse<*>) {
        // A null payload returns without calling onSuccess; a non-null payload of another type
        // throws ClassCastException.
        val termResponse: TermResponse = response.data as TermResponse? ?: return
        onSuccess.invoke(termResponse)
    }
}
