package checkoutflow

import com.melratra.app.feature.payment.view.CheckoutActivity

/** Shows or hides the checkout's loading state. */
class LoadingHandler(private val activity: CheckoutActivity) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) activity.showLoading() else activity.hideLoading()
    }
}
