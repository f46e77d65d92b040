package app.billing3

import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes [deferred] with the result passed to the [BillingCallback].
 */
class BillingResultListener(
    deferred: CompletableDeferred<BillingResult>
) : BillingCallback {
    @JvmField
    val deferred: CompletableDeferred<BillingResult> = deferred

    /**
     * Every billing result, success or error, goes to the deferred unchanged.
     */
    override fun onBillingResult(result: BillingResult) {
        deferred.complete(result)
    }
}
