package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar

/** The snackbar action handed to a snackbar (BaseActivity.SnackbarHandler), under the name screens import. */
typealias SnackbarHandler = BaseActivity.SnackbarHandler

/** The app's small snackbar handler (a tap dismisses the snackbar), under the name screens import. */
typealias SnackbarAction = MultiSwitchAdapter

/** A snackbar button ([kind] 1: the rollback button) that runs the handler with its snackbar. */
class SnackbarActionListener(
    val kind: Int,
    private val handler: BaseActivity.SnackbarHandler,
    private val snackbar: Snackbar,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        handler.show(snackbar)
    }
}

/** Work posted to the UI thread; [kind] 3 redraws the list of the adapter ([target]). */
class UiRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            3 -> (target as RecyclerView.Adapter<*>).notifyDataSetChanged()
            else -> throw IllegalStateException("UiRunnable has no action $kind")
        }
    }
}

/** Tracks that a screen was viewed (as BaseActivity2.trackScreenView). */
fun trackScreenView(screenName: String) = BaseActivity2.trackScreenView(screenName)
