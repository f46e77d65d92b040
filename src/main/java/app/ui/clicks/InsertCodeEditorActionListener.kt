/*
 * Makes the keyboard's Done action submit the fragment's code and consume the event with true; any
 * other action returns false, so default handling goes on.
 */
package app.ui.clicks

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class InsertCodeEditorActionListener(private val fragment: LoginByCodeInsertCodeFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submitCode()
            return true
        }
        return false
    }
}
