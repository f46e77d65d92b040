package app.safebox.push

import app.api.ApiClient
import app.api.EmptyResponse
import app.callbacks.ConsumerAdapter
import com.melratra.app.feature.safebox.domain.AuthorizationResponse
import com.melratra.app.feature.safebox.domain.SafeboxCert
import io.reactivex.Observable
import retrofit2.Response

/**
 * Wraps the SafeboxApi calls into Observables through the request flow builder. Each call
 * registers this service as the repository and schedules the request. Two of the calls then map
 * the raw response to its body type.
 */
class SafeboxService : ApiClient<SafeboxApi>() {

    override fun getServiceConfig(): Array<String>? = null

    /**
     * The raw response is passed through unchanged so that the caller can read its headers.
     */
    fun requestToken(pushToken: String, deviceId: String): Observable<Response<EmptyResponse>> {
        return endpoint.token(pushToken, deviceId)
                .setRepository(this)
                .schedule()
    }

    fun authorize(
            pushToken: String,
            pushAuthToken: String?,
            deviceId: String
    ): Observable<AuthorizationResponse> {
        // The body is extracted through AuthorizationResponseMapper, and the mapped stream is cast
        // to the authorization response type.
        return endpoint.authorize(pushToken, pushAuthToken, deviceId)
                .setRepository(this)
                .schedule()
                .map(ConsumerAdapter(28, AuthorizationResponseMapper(this))) as Observable<AuthorizationResponse>
    }

    fun fetchCert(): Observable<SafeboxCert> {
        // Only this call opts out of the flow's error treatment with skipErrorTreatment.
        return endpoint.fetchCert()
                .setRepository(this)
                .skipErrorTreatment()
                .schedule()
                .map(CertCallbackAdapter(1, CertResponseMapper(this)))
    }
}
