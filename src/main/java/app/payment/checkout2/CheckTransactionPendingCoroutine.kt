package app.payment.checkout2

import com.melratra.app.feature.payment.view.CheckoutActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CheckTransactionPendingCoroutine(private val activity: CheckoutActivity) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the flow completes, and a newer value cancels any unfinished handling of an
     * older one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows the "not purchased" message on every value emitted by the flow
        activity.viewModel.canSubscribeFlow.collectLatest(PendingPurchaseMessageCoroutine(activity))
    }
}
