package app.service

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services

/** The client of the candidate-metrics service. */
class CalviLiaClient : ApiClient<CalviLiaApi>() {
    override fun getServiceConfig(): Array<String> = Services.CANDIDATES_METRICS_ARRAY
}
