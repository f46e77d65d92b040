package registration

import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.register.domain.UserValidatedResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Tells whether an e-mail already belongs to a candidate, before a registration or an e-mail change. */
interface UserValidationApi {
    @GET("bff-candidate-onboarding/v1/candidate/validation")
    fun validateEmail(@Query("email") email: String): ObservableRequestFlow<Response<UserValidatedResponse>>
}
