/*
 * Handles clicks on a CustomMessageDialog: kind 0 only dismisses it, and any other kind runs the
 * dialog's extra listener, if set, and then cancels its dialog.
 */
package app.benefits

import android.view.View
import app.competitiveness2.CustomMessageDialog

class DialogClickListener(private val dialog: CustomMessageDialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                dialog.extraClickListener?.onClick(view)
                dialog.dialog?.cancel()
            }
        }
    }

}
