package app.billing3

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

/**
 * Billing-library acknowledge listener under the name the app's listeners implement: the library's
 * callback hands its result to [onBillingResult].
 */
interface BillingCallback : AcknowledgePurchaseResponseListener {
    fun onBillingResult(result: BillingResult)

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) = onBillingResult(billingResult)
}
