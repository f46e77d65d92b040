package taltevo.checkout

import android.content.Intent
import com.melratra.app.feature.register.view.WebViewActivity
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import utils.TextLinkUtils

/**
 * The charged-apply contract link: a tap on the terms text opens the contract (its HTML content)
 * under its label. EventStoreAction carries the same callback merged with an event-store step of
 * a library; this class is the app's part on its own.
 */
class TermsLinkAction(
    private val activity: TalteVoCheckoutActivity,
    private val termsLink: String?,
    private val termsText: String?,
) : TextLinkUtils.OnLinkListener {

    override fun setupTermsLink() {
        activity.binding.termsAndCondition.setOnClickListener {
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra("WEBVIEW_HTML_CONTENT", termsLink)
                    .putExtra("WEBVIEW_TITLE", termsText)
            )
        }
    }
}
