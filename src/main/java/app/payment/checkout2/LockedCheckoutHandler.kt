/*
 * When the checkout is locked, it tracks the event and shows an alert whose button, through
 * NewFunnelModalClickListener action 0, tracks the acknowledgement and closes the checkout; an
 * unlocked checkout changes nothing.
 */
package app.payment.checkout2

import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.payment.view.CheckoutActivity

class LockedCheckoutHandler(private val activity: CheckoutActivity) : (Boolean) -> Unit {

    override fun invoke(isCheckoutLocked: Boolean) {
        if (isCheckoutLocked) {
            activity.viewModel.trackEvent("ct_Modal-novo-funil")
            activity.showAlertDialog(
                activity.getString(R.string.locked_checkout_modal_title),
                activity.getString(R.string.locked_checkout_modal_description),
                activity.getString(R.string.button_text_understand),
                clickListener = NewFunnelModalClickListener(activity, 0)
            )
        }
    }
}
