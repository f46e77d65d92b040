package app.competitiveness2

import android.view.View

/**
 * Click listener of the saved-search screens, by [kind]. Kind 0 is the delete dialog's cancel:
 * the dialog closes itself after calling it and the search stays, so nothing else happens.
 */
class SegmentSelectionListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }
}
