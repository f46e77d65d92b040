/*
 * Routes a click by kind: a star reports its value to its rating bar, the popup retries, or the
 * window retries and closes.
 */
package ui.clicks

import android.view.View
import app.connection.NoConnectionPopup
import app.connection.error.NoInternetRetryAction
import com.melratra.app.ui.components.melratra.rating.RatingBar
import com.melratra.app.ui.components.melratra.rating.RatingStar
import com.melratra.app.ui.connection.NoInternetConnectionWindow

// kind 0: rating item, 1: connection error popup, anything else: no-internet window
class DispatchingClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // A target of the wrong type for its kind throws ClassCastException.
                val item = target as RatingStar
                // Clicks on non-selectable stars, or on stars without a listener, do nothing.
                if (item.selectable) {
                    val listener = item.listener
                    if (listener != null) {
                        (listener as RatingBar).onRatingSelected(item.value)
                    }
                }
            }
            1 -> {
                val popup = target as NoConnectionPopup
                popup.eventsRepository.value.trackEvents("ct_Load_Connection_Error_Screen")
                popup.dismiss()
                // The retry count rises before onTryAgain, so the retry sees the new count.
                popup.retryCount++
                popup.onTryAgain()
            }
            else -> {
                val window = target as NoInternetConnectionWindow
                // Skipped when retryable is null; the retry runs before the window closes.
                window.retryable?.shouldRestoreOnManyTriesState = false
                NoInternetRetryAction.invoke(window.listener)
                window.dismiss()
            }
        }
    }
}
