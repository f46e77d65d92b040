package app.dialogs

import android.view.View
import com.melratra.app.feature.payment.view.CheckoutActivity

/**
 * Button of an alert dialog, its work chosen by [kind]. Kind 21 (checkout, purchase not completed):
 * the user stays on the checkout to try again, so the loading state is cleared.
 */
class DialogButtonListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            21 -> (target as CheckoutActivity).hideLoading()
        }
    }
}
