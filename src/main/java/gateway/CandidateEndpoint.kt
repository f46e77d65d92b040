package gateway

import app.audit.PermissionReason
import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.auth.domain.CandidatePayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import app.api.EmptyResponse

/** Creates the candidate of a user who already has an account (after the login consents or a store purchase). */
interface CandidateEndpoint {

    @POST("bff-candidate-onboarding/v1/candidate/{userId}")
    fun createCandidate(
        @Path("userId") userId: String,
        @Body candidate: CandidatePayload,
        @Header("x-audit-info") reason: PermissionReason
    ): ObservableRequestFlow<Response<EmptyResponse>>
}
