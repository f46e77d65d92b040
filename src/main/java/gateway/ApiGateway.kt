package gateway

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services

/** Client of the candidate endpoint; its errors are read with the candidates' messages, as the registration's are. */
class ApiGateway : ApiClient<CandidateEndpoint>() {
    override fun getServiceConfig(): Array<String> = Services.CANDIDATES_ARRAY
}
