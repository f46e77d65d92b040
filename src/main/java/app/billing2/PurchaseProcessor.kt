/*
 * Declares suspending acknowledge and consume operations on a purchase, both with nullable
 * results.
 */
package app.billing2

import com.android.billingclient.api.BillingResult
import app.billing3.ConsumeResult
import com.android.billingclient.api.Purchase

interface PurchaseProcessor {
    suspend fun acknowledge(purchase: Purchase): BillingResult?
    suspend fun consume(purchase: Purchase): ConsumeResult?
}
