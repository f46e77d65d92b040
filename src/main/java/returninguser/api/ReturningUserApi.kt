/*
 * Retrofit interface for the returning-user onboarding backend. A GET fetches the inactive-user
 * data, and a POST activates the user by sending a CandidatePayload as the request body. Both
 * calls return an ObservableRequestFlow wrapping the raw Retrofit Response; the mappers in this
 * package turn that Response into a value through ReturningUserService.
 */
package returninguser.api

import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.auth.domain.CandidatePayload
import com.melratra.app.feature.returninguser.view.domain.ActiveReturningUserBFF
import com.melratra.app.feature.returninguser.view.domain.ReturningUserBFF

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReturningUserApi {

    /**
     * The wrapper's body is nullable, so callers must null-check it.
     */
    @GET(value = "bff-candidate-onboarding/v1/inactive")
    fun getInactiveReturningUser(): ObservableRequestFlow<Response<ReturningUserBFF?>>

    @POST("bff-candidate-onboarding/v1/inactive/activate")
    fun activateReturningUser(@Body data: CandidatePayload): ObservableRequestFlow<Response<ActiveReturningUserBFF?>>

}
