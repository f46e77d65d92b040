/*
 * Acknowledges or consumes a purchase through ConfigRepository, but only when it is in the
 * PURCHASED state and not yet acknowledged; otherwise it returns null without any repository call.
 */
package app.billing2

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import app.billing3.ConsumeResult
import com.android.billingclient.api.Purchase
import pricing.ConfigRepository

class PurchaseProcessorImpl(private val pricingRepository: ConfigRepository) : PurchaseProcessor {

    override suspend fun acknowledge(purchase: Purchase): BillingResult? {
        val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED


        val isAcknowledged = purchase.isAcknowledged

        // A PENDING purchase, or a PURCHASED one whose isAcknowledged is true, returns null and
        // sends nothing.
        return if (isPurchased && !isAcknowledged) {
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
                .let { pricingRepository.acknowledgePurchase(it) }
        } else {
            null
        }
    }

    override suspend fun consume(purchase: Purchase): ConsumeResult? {
        val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED

        val isAcknowledged = purchase.isAcknowledged

        // Consume uses the same gate as acknowledge, so a purchase acknowledged earlier is not
        // consumed here.
        return if (isPurchased && !isAcknowledged) {
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
                .let { pricingRepository.consumePurchase(it) }
        } else {
            null
        }
    }
}
