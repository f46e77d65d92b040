package app.location

import app.api.ApiClient
import app.unsubscribe.CancellationStrategyApi

/** Client of the subscription's cancellation strategy (used by the unsubscribe screen). */
class LocationService : ApiClient<CancellationStrategyApi>() {

    override fun getServiceConfig() = emptyArray<String>()
}
