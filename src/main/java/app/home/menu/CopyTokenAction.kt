/*
 * Mode 0 copies the user's push token to the clipboard under the label "PushToken" and confirms
 * with a short toast. Any other mode records the privacy-policy click through both analytics calls
 * and opens the policy menu screen.
 */
package app.home.menu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.melratra.app.feature.policy.view.PolicyMenuActivity

class CopyTokenAction(
    private val presenter: HomePresenter2,
    private val mode: Int
) : io.reactivex.functions.Action {

    override fun run() {
        when (mode) {
            0 -> {
                val home = presenter.view
                val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText("PushToken", home.userSession.value.user.pushToken)
                // This replaces whatever the system clipboard held before.
                clipboard.setPrimaryClip(clip)

                val toast =
                    Toast.makeText(home.applicationContext, "Copied to Clipboard!", Toast.LENGTH_SHORT)
                toast.show()
            }
            else -> {
                presenter.trackEvent("ct_Privacy_Policy")
                presenter.getEventsRepository().trackEvents("menu-configuracoes", "clique:politicas", null)
                presenter.view.startActivityClass(PolicyMenuActivity::class.java, false)
            }
        }
    }
}
