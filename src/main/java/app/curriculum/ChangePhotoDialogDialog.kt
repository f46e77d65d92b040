package app.curriculum

import android.app.Dialog
import android.content.Context

/**
 * The window of ChangePhotoDialog, in the fragment's theme. Back closes the fragment (not only
 * the window), so the fragment manager's state stays right.
 */
class ChangePhotoDialogDialog(
    private val owner: ChangePhotoDialog,
    context: Context,
    theme: Int,
) : Dialog(context, theme) {

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        owner.dismiss()
    }
}
