package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/** Receives the purchases a billing query found; a failed query reports none. */
interface PurchasesListener : PurchasesResponseListener {
    fun onPurchasesUpdated(purchases: List<Purchase>)

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) =
        onPurchasesUpdated(purchases)
}
