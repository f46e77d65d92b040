/*
 * Binds the ApiClient to ScheduledCancellationApi with an empty service configuration array.
 */
package subscriptions.cancel

import app.api.ApiClient

class SubscriptionApiConfig : ApiClient<ScheduledCancellationApi>() {

    override fun getServiceConfig(): Array<String>? =
        arrayOf()
}
