package app.registration.api

import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.register.domain.Candidate
import com.melratra.app.feature.register.domain.CandidatePayloadBFF
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Creates the candidate from the three steps of the registration funnel. */
interface RegistrationEndpoint {

    /** The answer holds the new user, its access flags, the session tokens and the onboarding texts. */
    @POST("bff-candidate-onboarding/v1/candidate")
    fun register(@Body candidate: CandidatePayloadBFF): ObservableRequestFlow<Response<Candidate>>
}
