/*
 * Full-screen popup shown when there is no connection, with a retry button and a title that runs a
 * dismiss callback. The constructor inflates the layout and wires both clicks to the caller's
 * lambdas. show() logs an analytics event and centers the popup over the hosting activity's
 * window, which it finds by unwrapping the view's context.
 */
package app.connection

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import app.databinding.WindowNoConnectionScreenBinding
import br.com.melratra.app.vagas.empregos.R

class NoConnectionPopup(
    context: Context,
    var onDismiss: () -> Unit,
    var onTryAgain: () -> Unit
) : PopupWindow() {
    /**
     * Set by callers; once above 1, show() hides the retry button. For example, at 2 the button
     * becomes INVISIBLE, so it keeps its layout space.
     */
    var retryCount: Int = DEFAULT_VALUE
    val eventsRepository = app.base.LazyEventsRepository()

    val binding: WindowNoConnectionScreenBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.window_no_connection_screen, null)
        binding = WindowNoConnectionScreenBinding.bind(view)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        contentView = view

        binding.btnTryAgain.setOnClickListener { onTryAgain() }

        // Tapping the title only runs onDismiss; the popup is not dismissed here.
        binding.titleText.setOnClickListener { onDismiss() }
    }

    fun show() {
        // While the popup is visible, a second call neither logs the event again nor re-shows it.
        if (!isShowing) {
            eventsRepository.value.trackEvents(trackTag)
            if (retryCount > 1) binding.btnTryAgain.visibility = View.INVISIBLE
            showAtLocation(anchorView(), Gravity.CENTER, 0, 0)
        }
    }

    private fun anchorView(): View {
        var ctx = contentView.context
        // Unwraps ContextWrapper layers until an Activity is reached; if none is found, the
        // content's root view becomes the anchor.
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        return (ctx as? Activity)?.window?.decorView ?: contentView.rootView
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val trackTag = "ct_Load_Connection_Error_Screen"
    }
}
