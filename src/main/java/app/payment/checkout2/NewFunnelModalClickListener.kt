/*
 * A dialog button listener that finishes the checkout for every action. Action 0 first tracks the
 * acknowledgement, while other actions, such as 1 from PurchaseConflictHandler, finish without
 * tracking.
 */
package app.payment.checkout2

import android.view.View
import com.melratra.app.feature.payment.view.CheckoutActivity

class NewFunnelModalClickListener(private val activity: CheckoutActivity, private val action: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.viewModel.analytics.trackEvents(
                    "ct_Modal-novo-funil_Ok-entendi",
                    "modal-novo-funil_temos-uma-informacao",
                    "botao:ok-entendi"
                )
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
