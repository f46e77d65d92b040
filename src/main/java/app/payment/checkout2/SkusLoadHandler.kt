/*
 * Handles the list of Google Play Billing ProductDetails loaded for the checkout. It always hides
 * loading first. On null or empty input it logs two error events and shows an alert; otherwise it
 * stores the list on the activity and logs success.
 */
package app.payment.checkout2

import br.com.melratra.app.vagas.empregos.R
import com.android.billingclient.api.ProductDetails
import com.melratra.app.feature.payment.view.CheckoutActivity

class SkusLoadHandler(private val activity: CheckoutActivity) : Function1<List<ProductDetails>?, Unit> {
    override fun invoke(skuDetailsList: List<ProductDetails>?) {
        activity.hideLoading()
        // Null and empty are treated alike, and in that case activity.products is left as it was.
        if (skuDetailsList.isNullOrEmpty()) {
            activity.viewModel.trackEvent("ct_Skus_Details_Error")
            activity.viewModel.eventsRepository.trackEvents("ct_Product_Null_Google")
            val alertTitle = activity.getString(R.string.title_need_login_google)
            val alertMessage = activity.getString(R.string.msg_need_login_google)
            val alertButton = activity.getString(R.string.button_text_understand)
            activity.showAlertDialog(alertTitle, alertMessage, alertButton, ClickActionListener(activity, 0))
        } else {
            activity.products = skuDetailsList
            activity.viewModel.trackEvent("ct_Skus_Details_Success")
        }
    }
}
