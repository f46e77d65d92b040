package app.payment.checkout2

import android.view.View
import com.melratra.app.feature.payment.view.CheckoutActivity

/**
 * Button of the checkout's dead-end dialogs: action 0 (no Google account to buy with) and action 1
 * (the store purchase belongs to another account) both close the checkout.
 */
class ClickActionListener(private val activity: CheckoutActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
