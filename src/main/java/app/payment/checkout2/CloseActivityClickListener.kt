/*
 * A click listener that finishes the checkout activity; the secondary constructor sets action to
 * 0, and both branches of the action switch call finish.
 */
package app.payment.checkout2

import android.view.View
import com.melratra.app.feature.payment.view.CheckoutActivity

class CloseActivityClickListener(
    private val activity: CheckoutActivity,
    val action: Int
) : View.OnClickListener {

    constructor(activity: CheckoutActivity) : this(activity, 0)

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
