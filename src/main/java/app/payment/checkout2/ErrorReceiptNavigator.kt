/*
 * On an error it hides the loading indicator and opens ErrorReceiptActivity; the error message it
 * receives is not used.
 */
package app.payment.checkout2

import com.melratra.app.feature.payment.view.CheckoutActivity
import com.melratra.app.feature.payment.view.ErrorReceiptActivity

class ErrorReceiptNavigator(private val activity: CheckoutActivity) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        activity.hideLoading()
        activity.startActivityClass(
            ErrorReceiptActivity::class.java,
            true
        )
    }
}
