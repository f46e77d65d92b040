/*
 * Reacts to a billing purchase update by its response code: on success each purchase is
 * acknowledged against the selected plan, cancellations and already-owned items are only tracked,
 * and any other code shows a payment error snackbar.
 */
package app.payment.checkout2

import app.billing.BillingUpdateListener
import br.com.melratra.app.vagas.empregos.R
import com.android.billingclient.api.BillingClient
import com.melratra.app.feature.payment.view.CheckoutActivity

class BillingResponseHandler(private val activity: CheckoutActivity) : (BillingUpdateListener.PurchaseUpdate?) -> Unit {

    override fun invoke(purchaseUpdate: BillingUpdateListener.PurchaseUpdate?) {
        when (purchaseUpdate?.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null purchase list does nothing here, not even the loading indicator;
                // otherwise each purchase gets its own loading call, status track and ack, all
                // with the same selectedPlanDetail.
                purchaseUpdate?.purchases?.forEach { purchase ->
                    activity.showLoading()
                    val viewModel = activity.viewModel
                    viewModel.purchaseTracker.trackStatus(viewModel.session.userId, "USER_ACK_GOOGLE")
                    activity.viewModel.ack(purchase, activity.viewModel.selectedPlanDetail)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                activity.viewModel.trackEvent("ct_User_Canceled")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                activity.viewModel.trackEvent("ct_Item_Already_Owned")
            }

            else -> {
                // A null update also lands here because its responseCode is null, so the event
                // name ends in "null"; a code of 3 gives "ct_Purchase_Billing_Response_Code_3".
                activity.showHtmlErrorSnackbar(activity.getString(R.string.txt_msg_error_payment))
                activity.viewModel.trackEvent("ct_Purchase_Billing_Response_Code_${purchaseUpdate?.responseCode}")
            }
        }
    }
}
