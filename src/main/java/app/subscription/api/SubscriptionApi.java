package app.subscription.api;

import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.feature.subscription.domain.SubscriptionPayload;

import mm.x_2;

import app.api.EmptyResponse;

import om.i_2;
import om.o_2;
import om.p_2;
import om.s_2;

/**
 * Each {placeholder} in a path is filled from the parameter tagged with the same name.
 */
public interface SubscriptionApi {
    @o_2("hub-subscription/v1/users/{userID}/tokens")
    ObservableRequestFlow<x_2<EmptyResponse>> createToken(
            @s_2("userID") String userID, @om.a_2 SubscriptionPayload payload);

    @p_2("hub-subscription/v1/users/{userID}/tokens/{oldDeviceToken}")
    ObservableRequestFlow<x_2<EmptyResponse>> updateToken(
            @s_2("userID") String userID, @s_2("oldDeviceToken") String oldDeviceToken, @om.a_2 SubscriptionPayload payload);

    /**
     * Only deleteToken takes the Authorization header value as an argument.
     */
    @om.b_2("hub-subscription/v1/users/{userID}/tokens/{deviceToken}")
    ObservableRequestFlow<x_2<EmptyResponse>> deleteToken(
            @s_2("userID") String userID, @s_2("deviceToken") String deviceToken, @i_2("Authorization") String auth);

}
