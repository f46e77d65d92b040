/*
 * Posts one CRM event as the request body from a coroutine and discards any response.
 */
package app.pritelio

import app.analytics.crm.CrmEvent
import retrofit2.http.Body
import retrofit2.http.POST

interface PriteLioApi {
    @POST("bff-candidate-experience/v1/crm-events")
    suspend fun postCrmEvent(@Body data: CrmEvent)
}
