/*
 * If purchasing is not allowed, it tracks the conflict and shows a has-purchase alert whose button
 * only closes the checkout. If purchasing is allowed, it moves on by asking the view model to run
 * canSubscribe.
 */
package app.payment.checkout2

import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.payment.view.CheckoutActivity

class PurchaseConflictHandler(private val activity: CheckoutActivity) : (Boolean) -> Unit {

    override fun invoke(canPurchase: Boolean) {
        if (!canPurchase) {
            activity.viewModel.trackEvent("ct_Two_Melratra_One_Google")
            activity.showAlertDialog(
                activity.getString(R.string.title_msg_has_purchase),
                activity.getString(R.string.msg_has_purchase),
                activity.getString(R.string.button_text_understand),
                clickListener = NewFunnelModalClickListener(activity, 1)
            )
        } else {
            activity.viewModel.canSubscribe()
        }
    }
}
