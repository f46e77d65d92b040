package app.ui.span

import android.text.style.ClickableSpan
import android.view.View
import io.reactivex.functions.Action

/** A clickable part of a text: a tap runs [onClick]. The link keeps the text's own style. */
class LinkClickSpan(private val onClick: Action) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.run()
    }
}
