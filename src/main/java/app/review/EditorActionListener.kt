/*
 * Makes the keyboard's Done action submit the review. Done calls the fragment's submitReview and
 * returns true; any other action returns false.
 */
package app.review

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(private val owner: ReviewAppFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            owner.submitReview()
            true
        } else {
            false
        }
    }
}
