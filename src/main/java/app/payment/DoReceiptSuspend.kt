/*
 * Sends the receipt and applies any returned access flags to the user session. It then starts
 * acknowledgement and emits true to receipt observers.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.model.PaymentIntegrationBody

suspend fun ReceiptAbstract.doReceiptSuspend(receiptRequest: PaymentIntegrationBody, purchase: Purchase) {
    val aclFlags =  paymentRepository.sendReceipt(receiptRequest).acl

        aclFlags?.let { flags ->
            userHelper.updateFlags(flags)
        }

        // Not awaited, so true is emitted before acknowledgement finishes.
        viewModelScope.launch(Dispatchers.IO) {
            acknowledgePurchaseSuspend(purchase)
        }

        receiptEvents.emit(true)
    }
