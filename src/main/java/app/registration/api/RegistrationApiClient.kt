package app.registration.api

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services

/** Client of the registration endpoint; its errors are read with the candidates' messages. */
class RegistrationApiClient : ApiClient<RegistrationEndpoint>() {
    override fun getServiceConfig(): Array<String> = Services.CANDIDATES_ARRAY
}
