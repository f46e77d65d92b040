/*
 * Client for SubscriptionApi whose service config is the Services.SUBSCRIPTION_ARRAY constant.
 */
package app.subscription.api;

import com.melratra.app.feature.config.domain.Services;

import app.api.ApiClient;

public final class SubscriptionClient extends ApiClient<SubscriptionApi> {
    @Override
    public String[] getServiceConfig() {
        return Services.SUBSCRIPTION_ARRAY;
    }
}
