package app.payment.checkout

import app.billing.client.PurchaseQueryParams
import com.melratra.app.api.observable.ResultActions

/**
 * Same query as CheckAcknowledgePurchaseRequest; only the dispatcher code differs (17 instead of
 * 19).
 */
class CheckAcknowledgesRequest(private val viewModel: CheckoutViewModel) {
    suspend fun execute() {
        // Uncaught, so a failing client fetch propagates to the caller.
        val client = viewModel.getBillingClientUseCase.fetchPlan()
        // Subscription purchases are passed to a callback bound to the view model
        client.queryPurchasesAsync(
            PurchaseQueryParams.Builder().apply {
                productType = "subs"
            }.build(),
            ResultActions(17, viewModel)
        )
    }
}
