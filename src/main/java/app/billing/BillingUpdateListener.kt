/*
 * Turns Play Billing purchase callbacks into a flow. Each onPurchasesUpdated call wraps the
 * purchases, which may be null, and the response code in a PurchaseUpdate and sends it through a
 * channel that purchaseChannel exposes.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BillingUpdateListener : PurchasesUpdatedListener {
    /**
     * This is a rendezvous channel, so each send suspends until a collector takes the update. With
     * receiveAsFlow, each update reaches only one collector.
     */
    private val updates = Channel<PurchaseUpdate>()
    val purchaseChannel = updates.receiveAsFlow()

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        CoroutineScope(Dispatchers.IO).launch {
            updates.send(PurchaseUpdate(purchases, billingResult.responseCode))
        }
    }

    class PurchaseUpdate(
        val purchases: MutableList<Purchase>?,
        val responseCode: Int
    )
}
