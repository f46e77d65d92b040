/*
 * Queries the subscription products and publishes them on the view model's subscriptions LiveData.
 */
package app.payment.checkout

class GetSubscriptionsRequest(private val viewModel: CheckoutViewModel) {

    suspend fun execute() {
        val subscriptions = viewModel.getSubscriptionsUseCase.querySubscriptionProducts()
        viewModel.subscriptionsData.value = subscriptions
    }
}
