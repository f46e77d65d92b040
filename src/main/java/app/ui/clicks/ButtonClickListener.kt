package app.ui.clicks

import android.view.View
import androidx.fragment.app.DialogFragment

/** Click listener of dialog buttons; [kind] 29 is a negative button that closes the dialog ([target]); ChangePhotoDialog's deletes the photo. */
class ButtonClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            29 -> {
                (target as DialogFragment).dismiss()
                (target as? app.curriculum.ChangePhotoDialog)?.onDelete?.invoke()
            }
            else -> throw IllegalStateException("ButtonClickListener has no action $kind")
        }
    }
}
