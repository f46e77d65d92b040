package registration

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services
import com.melratra.app.feature.register.domain.UserValidatedResponse
import io.reactivex.Observable

/** Client of the candidate validation; its errors are read with the candidates' messages. */
class UserValidationRepository : ApiClient<UserValidationApi>() {

    /** Whether the e-mail is already registered (UserValidatedResponse.isEmailAlreadyRegistered). */
    fun checkEmail(email: String): Observable<UserValidatedResponse> =
        endpoint.validateEmail(email).setRepository(this).schedule().map { mapResponse(it) }

    override fun getServiceConfig(): Array<String> = Services.CANDIDATES_ARRAY
}
