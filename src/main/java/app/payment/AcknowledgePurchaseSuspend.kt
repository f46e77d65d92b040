/*
 * Records the purchase state as an analytics event, then acknowledges the purchase.
 */
package app.payment

import com.android.billingclient.api.Purchase

suspend fun ReceiptAbstract.acknowledgePurchaseSuspend(purchase: Purchase) {
        eventRepository.trackEvents("ct_Acknowledge_Purchase_Status_${purchase.purchaseState}")
        acknowledgePurchaseUseCase.acknowledge(purchase)
    }
