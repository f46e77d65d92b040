package app.pritelio

import app.analytics.crm.CrmEvent
import app.analytics.crm.DataEvent
import app.api.ApiClient

class PriteLioService: ApiClient<PriteLioApi>() {
    override fun getServiceConfig(): Array<String>? = null

    /**
     * Wraps the category in a DataEvent and posts it, so any network or HTTP failure reaches the
     * caller.
     */
    suspend fun sendCrmEvent(origin: String, eventCategory: String) {
        val event = CrmEvent(
            origin = origin,
            data = DataEvent(eventCategory),
        )
        endpoint.postCrmEvent(event)
    }
}
