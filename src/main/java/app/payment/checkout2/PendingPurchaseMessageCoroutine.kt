/*
 * A suspend callback that shows an alert built from the msg_not_purchase and msg_retry_purchase
 * strings, with an understand button wired to DialogButtonListener(21, activity). The Boolean it
 * receives is never checked, so the alert appears for true and false alike;
 * CheckTransactionPendingCoroutine passes it each canSubscribeFlow value.
 */
package app.payment.checkout2

import app.dialogs.DialogButtonListener
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.payment.view.CheckoutActivity

class PendingPurchaseMessageCoroutine(private val activity: CheckoutActivity) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isInvalidSubscription: Boolean) {
        val title = activity.getString(R.string.msg_not_purchase)
        val msg = activity.getString(R.string.msg_retry_purchase)
        activity.showAlertDialog(
            title,
            msg,
            activity.getString(R.string.button_text_understand),
            DialogButtonListener(21, activity)
        )
    }
}
