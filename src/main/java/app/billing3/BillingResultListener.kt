package app.billing3

import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred as o_2
import kotlinx.coroutines.CompletableDeferred as p_2

/**
 * Completes [deferred] with the result passed to the [BillingCallback].
 */
class BillingResultListener(
    deferred: p_2<BillingResult>
) : BillingCallback {
    @JvmField
    val deferred: o_2<BillingResult> = deferred

    /**
     * Every billing result, success or error, goes to the deferred unchanged.
     */
    override fun onBillingResult(result: BillingResult) {
        deferred.complete(result)
    }
}
