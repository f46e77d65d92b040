package app.billing3

import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred as o_2
import kotlinx.coroutines.CompletableDeferred as p_2

class ConsumeResultListener(deferred: p_2<ConsumeResult>) :
    ApplyLinkListener {
    @JvmField
    val deferred: o_2<ConsumeResult> = deferred

    /**
     * Wraps the result and possibly null token into one value for the deferred.
     */
    override fun onConsumeResult(billingResult: BillingResult, purchaseToken: String?) {
        deferred.complete(ConsumeResult(billingResult, purchaseToken))
    }
}
