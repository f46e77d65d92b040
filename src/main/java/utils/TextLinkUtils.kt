package utils

import android.widget.TextView
import app.help.popup.HelpPopup
import app.help.popup.LinkTextHelper

/** Shows a text whose HTML links take a colour (and underline), and wires the link's action. */
object TextLinkUtils {

    /** Sets the link's action up on the view that shows it. */
    fun interface OnLinkListener {
        fun setupTermsLink()
    }

    fun setLinkText(view: TextView, htmlText: String, colorId: Int, showUnderline: Boolean, listener: OnLinkListener) {
        LinkTextHelper.setClickableHtml(view, htmlText, colorId, showUnderline, HelpPopup.ActionListener { listener.setupTermsLink() })
    }
}
