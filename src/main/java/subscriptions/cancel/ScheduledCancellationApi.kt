/*
 * Retrofit call that deletes a scheduled subscription cancellation; @HTTP with hasBody lets the
 * DELETE request carry the DeleteCancellation body.
 */
package subscriptions.cancel

import cancellation.DeleteCancellation
import retrofit2.http.Body
import retrofit2.http.HTTP

interface ScheduledCancellationApi {
    @HTTP(method = "DELETE", path = "/cvo-subscriptions/v1/subscriptions-cancelation/scheduled", hasBody = true)
    suspend fun cancelScheduled(@Body deleteCancellation: DeleteCancellation)
}
