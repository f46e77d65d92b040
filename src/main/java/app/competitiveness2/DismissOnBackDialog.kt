/*
 * A themed dialog that closes on back press and then runs the delete dialog's cancel listener, if
 * one is set, with a null view.
 */
package app.competitiveness2

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

internal class DismissOnBackDialog(private val deleteDialog: DeleteSavedSearchDialog, context: FragmentActivity, theme: Int) : Dialog(context, theme) {
    override fun onBackPressed() {
        dismiss()
        deleteDialog.cancelListener?.let { onCancelClickListener ->
            onCancelClickListener.onClick(null)
        }
    }
}
