package app.base

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs; remembers whether it is on screen.
 */
abstract class BaseDialogFragment : DialogFragment() {
    var dialogShown = false
        private set

    val hostActivity
        @JvmName("hostActivityProperty") get() = BaseActivity.of(activity as? BaseActivity)

    /** The same host as hostActivity. */
    val baseActivity
        @JvmName("baseActivityProperty") get() = hostActivity

    // Callers also read the host through these functions.
    fun hostActivity() = hostActivity

    fun getHostActivity() = hostActivity

    fun getBaseActivity() = hostActivity

    fun baseActivity() = hostActivity

    fun setDialogShown(shown: Boolean) {
        dialogShown = shown
    }

    override fun onStart() {
        super.onStart()
        dialogShown = true
    }

    override fun onStop() {
        dialogShown = false
        super.onStop()
    }
}
