/*
 * Sends the chat message when the keyboard's Done action fires and returns true to consume it. Any
 * other action id returns false, so the editor's default handling still runs.
 */
package chat

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.melratra.app.feature.messages.view.ChatActivity

class ChatEditorActionListener(
    private val activity: ChatActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.sendMessage()
                true
            }
            else -> false
        }
    }
}
