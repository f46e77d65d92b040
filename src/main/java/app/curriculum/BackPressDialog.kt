/*
 * Dialog whose back press first dismisses it, then calls the owning ChangePhotoDialog's
 * resultCallback.
 */
package app.curriculum

import android.app.Dialog
import android.content.Context

class BackPressDialog(private val owner: ChangePhotoDialog, context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun onBackPressed() {
        dismiss()
        val callback = owner.resultCallback
        callback()
    }
}
