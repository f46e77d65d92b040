/*
 * A base view model that turns a completed billing purchase into a receipt request. doReceipt
 * builds the payment from the device id, the first sku and the purchase token. It pairs the
 * payment with a consent taken from the subscription contract and launches doReceiptSuspend. The
 * outcome reaches observers through the shared receipt events flow.
 */
package app.payment

import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.billing2.PurchaseProcessor
import app.checkout.model.SubscriptionContract
import app.di.ServiceLocator
import app.profile.model.UserSession
import app.session.SessionRepository
import app.viewmodel.BaseViewModel
import com.android.billingclient.api.Purchase
import com.melratra.app.MelratraApplication
import com.melratra.app.analytics.EventsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import payment.model.Consent2
import payment.model.Payment
import payment.model.PaymentIntegrationBody

abstract class ReceiptAbstract(
    val acknowledgePurchaseUseCase: PurchaseProcessor,
    val paymentRepository: SessionRepository
) : BaseViewModel() {

    /**
     * Has no replay or buffer, so a true emitted while no collector is subscribed is dropped.
     */
    val receiptEvents = MutableSharedFlow<Boolean>()

    /**
     * Refers to the same flow object, not a read-only view of it.
     */
    val receiptFlow = receiptEvents

    val userHelper: UserSession by lazy {
        ServiceLocator.get(UserSession::class.java)
    }

    val eventRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    fun doReceipt(purchase: Purchase, subscriptionContract: SubscriptionContract?) {
        val application: MelratraApplication by lazy { ServiceLocator.get(MelratraApplication::class.java) }
        // A null ANDROID_ID becomes an empty string, which is then padded like any other short id.
        val androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // Short ids are left-padded with spaces to 16 characters
        val newAndroidId = if (androidId.length < 16) androidId.padStart(16) else androidId
        val paymentRequest = Payment(
            deviceId = newAndroidId,
            productId = purchase.skus[0],
            receipt = purchase.purchaseToken,
        )
        val id = subscriptionContract?.id
        val version = subscriptionContract?.version
        // If there is no contract, or it lacks an id or a version, no receipt is sent at all.
        if (id != null && version != null) {
            val consents = listOf(Consent2(version = version.toLong(), termId = id))
            val receiptRequest = PaymentIntegrationBody(payment = paymentRequest, consents = consents)

                // Any exception from sending or emitting goes to the exceptionHandler inherited
                // from BaseViewModel.
                viewModelScope.launch (exceptionHandler) {
                    doReceiptSuspend(receiptRequest, purchase)
                }
        }
    }
}
