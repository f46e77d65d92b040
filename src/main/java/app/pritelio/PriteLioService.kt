/*
 * Wraps an event name and category into a CrmEvent and posts it, suspending until the request
 * completes. Errors are not caught and reach the calling coroutine.
 */
package app.pritelio

import app.analytics.crm.CrmEvent
import app.analytics.crm.DataEvent
import app.api.ApiClient

class PriteLioService: ApiClient<PriteLioApi>() {
    override fun getServiceConfig(): Array<String>? = null

    suspend fun sendCrmEvent(cvmEventName: String, crmEventCategory: String) {
        val event = CrmEvent(
            event = cvmEventName,
            data = DataEvent(crmEventCategory),
        )
        endpoint.postCrmEvent(event)
    }
}
