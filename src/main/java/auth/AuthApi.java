/*
 * Declares the app's sign-in HTTP calls as a Retrofit interface: password reset, device sign-in
 * and sign-out, token refresh, a passwordless code request and sign-in, and a Google OAuth token
 * fetch. Retrofit builds each request from the annotations. Each method wraps a Retrofit Response
 * in a request-flow type, which AuthRepository binds with setRepository and schedules into an
 * RxJava Observable or Single.
 */
package auth;

import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.api.observable.SingleRequestFlow;
import com.melratra.app.feature.auth.domain.Authorization;
import com.melratra.app.feature.auth.domain.GoogleAccessTokenResponse;
import com.melratra.app.feature.auth.domain.LoginPayload;
import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization;
import com.melratra.app.feature.auth.domain.PasswordlessLoginCodeRequestPayload;
import com.melratra.app.feature.auth.domain.PasswordlessLoginPayload;
import com.melratra.app.feature.auth.domain.RecoverPasswordRequest;
import com.melratra.app.feature.auth.domain.Token;
import com.melratra.app.feature.auth.domain.TokenPayload;

import app.api.EmptyResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import retrofit2.Response;

public interface AuthApi {

    @POST("auth/v1/password/reset")
    ObservableRequestFlow<Response<EmptyResponse>> recoverPassword(@Body RecoverPasswordRequest arg0);

    /**
     * Posts to the same path as signInPasswordless; only the body type and the returned flow type
     * differ.
     */
    @POST("user-auth-api/v2/device/signin")
    ObservableRequestFlow<Response<Authorization>> signIn(@Body LoginPayload arg0);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("https://www.googleapis.com/oauth2/v4/token")
    ObservableRequestFlow<Response<GoogleAccessTokenResponse>> fetchGoogleToken(
            @Field("grant_type") String arg0,
            @Field("client_id") String arg1,
            @Field("client_secret") String arg2,
            @Field("redirect_uri") String arg3,
            @Field("code") String arg4);

    /**
     * AuthRepository also calls this with grant_type authorization_code to trade a sign-in code
     * for tokens.
     */
    @POST("user-auth-api/v2/device/refresh_token")
    ObservableRequestFlow<Response<Token>> refreshToken(@Body TokenPayload arg0);

    /**
     * Returns a SingleRequestFlow, which the repository turns into a Single with schedule_3 rather
     * than schedule.
     */
    @POST("user-auth-api/device/passwordless")
    SingleRequestFlow<Response<PasswordlessLoginAuthorization>> requestPasswordlessCode(@Body PasswordlessLoginCodeRequestPayload arg0);

    @POST("user-auth-api/v2/device/signin")
    SingleRequestFlow<Response<Authorization>> signInPasswordless(@Body PasswordlessLoginPayload arg0);

    @POST("user-auth-api/v2/device/signout")
    ObservableRequestFlow<Response<EmptyResponse>> signOut(@Body Authorization arg0);
}
