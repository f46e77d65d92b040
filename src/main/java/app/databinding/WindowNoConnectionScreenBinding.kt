package app.databinding

import android.view.View
import androidx.databinding.DataBindingUtil

/**
 * The no-connection window's views (layout window_no_connection_screen, bound by the mapper as a
 * ButtonTextBinding) under the names NoConnectionPopup uses.
 */
class WindowNoConnectionScreenBinding private constructor(val binding: ButtonTextBinding) {
    /** The "try again" button (btnTryAgain). */
    val btnTryAgain get() = binding.actionButton

    /** The close text (txvClose). */
    val titleText get() = binding.titleView

    companion object {
        @JvmStatic
        fun bind(view: View): WindowNoConnectionScreenBinding =
            WindowNoConnectionScreenBinding(DataBindingUtil.bind<ButtonTextBinding>(view)!!)
    }
}
