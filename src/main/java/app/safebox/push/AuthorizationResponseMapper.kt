/*
 * Turns a raw Retrofit authorization response into its body type by delegating to the service's
 * mapResponse and casting the result; a result of any other type throws ClassCastException.
 */
package app.safebox.push

import com.melratra.app.feature.safebox.domain.AuthorizationResponse
import retrofit2.Response

class AuthorizationResponseMapper(private val receiver: SafeboxService)
    : Function1<Response<AuthorizationResponse>, AuthorizationResponse> {

    override fun invoke(response: Response<AuthorizationResponse>): AuthorizationResponse =
            receiver.mapResponse(response) as AuthorizationResponse
}
