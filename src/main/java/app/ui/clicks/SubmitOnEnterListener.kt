/*
 * Makes the keyboard's Done action call submitEmail and consume the event with true; any other
 * action returns false, so default handling proceeds.
 */
package app.ui.clicks

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SubmitOnEnterListener(
    private val fragment: LoginByCodeInsertEmailFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submitEmail()
            return true
        }
        return false
    }
}
