/*
 * Declares the Retrofit endpoints used during safebox authorization: a POST whose response carries
 * an authorization token in a header, a GET that exchanges that token for auth keys, and a GET for
 * the certificate settings.
 */
package app.safebox.push

import app.api.EmptyResponse
import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.safebox.domain.AuthorizationResponse
import com.melratra.app.feature.safebox.domain.SafeboxCert
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SafeboxApi {

    /**
     * The push token goes in the identifier header. The response body is empty, and callers read
     * the x-authorization-token header instead.
     */
    @POST("safebox/v2/token")
    fun token(
            @Header("identifier") identifier: String,
            @Header("deviceid") deviceId: String
    ): ObservableRequestFlow<Response<EmptyResponse>>

    /**
     * The Authorization value is nullable; Retrofit leaves out a header whose value is null.
     */
    @GET("safebox/v2/authorize")
    fun authorize(
            @Header("identifier") identifier: String,
            @Header("Authorization") authorization: String?,
            @Header("deviceId") deviceId: String
    ): ObservableRequestFlow<Response<AuthorizationResponse>>

    @GET("safebox/v2/cert")
    fun fetchCert(): ObservableRequestFlow<Response<SafeboxCert>>
}
