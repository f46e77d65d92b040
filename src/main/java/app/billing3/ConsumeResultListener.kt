/*
 * Adapts the consume callback to a coroutine by completing a deferred with both callback values
 * wrapped in one ConsumeResult.
 */
package app.billing3

import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred

class ConsumeResultListener(deferred: CompletableDeferred<ConsumeResult>) :
    ApplyLinkListener {
    @JvmField
    val deferred: CompletableDeferred<ConsumeResult> = deferred

    override fun onConsumeResult(billingResult: BillingResult, purchaseToken: String?) {
        // complete has an effect only the first time, so a repeated callback leaves the first
        // result in place.
        deferred.complete(ConsumeResult(billingResult, purchaseToken))
    }
}
