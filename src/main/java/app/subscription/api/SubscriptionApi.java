/*
 * Retrofit declaration of the subscription service's device token calls under a user's tokens
 * path: create with POST, replace an old token with PUT, remove with DELETE. Each answers with a
 * Response wrapping EmptyResponse, which ApiClient.mapEmptyResponse can turn into a result or a
 * ResponseErrorException.
 */
package app.subscription.api;

import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.feature.subscription.domain.SubscriptionPayload;

import retrofit2.Response;

import app.api.EmptyResponse;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SubscriptionApi {
    @POST("hub-subscription/v1/users/{userID}/tokens")
    ObservableRequestFlow<Response<EmptyResponse>> createToken(
            @Path("userID") String userID, @retrofit2.http.Body SubscriptionPayload payload);

    @PUT("hub-subscription/v1/users/{userID}/tokens/{oldDeviceToken}")
    ObservableRequestFlow<Response<EmptyResponse>> updateToken(
            @Path("userID") String userID, @Path("oldDeviceToken") String oldDeviceToken, @retrofit2.http.Body SubscriptionPayload payload);

    /**
     * Of the three, only this declaration adds an Authorization header, taken from auth; the other
     * two send a SubscriptionPayload body instead.
     */
    @retrofit2.http.DELETE("hub-subscription/v1/users/{userID}/tokens/{deviceToken}")
    ObservableRequestFlow<Response<EmptyResponse>> deleteToken(
            @Path("userID") String userID, @Path("deviceToken") String deviceToken, @Header("Authorization") String auth);

}
