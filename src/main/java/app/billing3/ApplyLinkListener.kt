package app.billing3

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

/**
 * Billing-library consume listener under the name ConsumeResultListener implements: the library's
 * callback hands the result and the consumed token to [onConsumeResult].
 */
interface ApplyLinkListener : ConsumeResponseListener {
    fun onConsumeResult(billingResult: BillingResult, purchaseToken: String?)

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) =
        onConsumeResult(billingResult, purchaseToken)
}
