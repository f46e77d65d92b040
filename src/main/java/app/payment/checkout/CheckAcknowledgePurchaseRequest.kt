package app.payment.checkout

import app.billing.client.PurchaseQueryParams
import app.network.ScreenActions

class CheckAcknowledgePurchaseRequest(private val viewModel: CheckoutViewModel) {
    suspend fun execute() {
        // Nothing is caught here, so a failure to fetch the client propagates to the caller.
        val client = viewModel.getBillingClientUseCase.fetchPlan()
        // Subscription purchases are passed to a callback bound to the view model
        client.queryPurchasesAsync(
            PurchaseQueryParams.Builder().apply {
                // Only subscription purchases are queried; results reach the dispatcher, not the
                // caller.
                productType = "subs"
            }.build(),
            ScreenActions(19, viewModel)
        )
    }
}
