/*
 * Handles a billing purchase update for the checkout screen by response code. On success it shows
 * loading, tracks an event, and then either checks out each purchase or closes the screen.
 * Already-owned and user-cancelled updates only track events. Any other code, including a null
 * update, shows a payment error snackbar and tracks the code.
 */
package taltevo.checkout

import app.billing.BillingUpdateListener.PurchaseUpdate
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity

class PurchaseResultLambda(val activity: TalteVoCheckoutActivity) : Function1<PurchaseUpdate?, Unit> {

    override fun invoke(purchaseUpdate: PurchaseUpdate?) {

        when (purchaseUpdate?.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                activity.showLoading()
                activity.viewModel.trackEvent("ct_Buy_Google_Product_Success")
                val purchases = purchaseUpdate.purchases

                // True when at least one purchase is in the PURCHASED state. It is false for a
                // null or empty list, or when no entry is purchased.
                val isZentaLix =
                    purchases?.firstOrNull {
                        it.purchaseState == Purchase.PurchaseState.PURCHASED
                    }?.purchaseState == Purchase.PurchaseState.PURCHASED
                if (isZentaLix) {
                    for (purchase in purchases) {
                        // Every purchase in the list is sent with the contract and the input text
                        // stripped of hyphens and dots, so "123.456-78" becomes "12345678".
                        activity.viewModel.checkout(
                            purchase,
                            activity.viewModel.zentaLixContract,
                            activity.binding.inputField.text.toString().replace("[-.]".toRegex(), "")
                        )
                    }
                } else {
                    activity.hideLoading()
                    activity.finish()
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                activity.viewModel.trackEvent("ct_Item_Already_Owned")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                activity.viewModel.trackEvent("ct_User_Canceled")
            }
            else -> {
                activity.showHtmlErrorSnackbar(
                    activity.getString(
                        br.com.melratra.app.vagas.empregos.R.string.txt_msg_error_payment
                        )
                )
                // With a null update, the code part of the event name reads "null".
                activity.viewModel.trackEvent("ct_Purchase_Billing_Response_Code_${purchaseUpdate?.responseCode}")

            }
        }
    }
}
