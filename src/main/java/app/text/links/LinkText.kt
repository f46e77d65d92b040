/*
 * Holds view helpers for TextView links, visibility, browser launch and layout animation. linkify
 * finds each LinkParam's text in the view's current text, in list order, and covers it with a
 * clickable span. LinkMovementMethod then routes taps to those spans.
 */
package app.text.links

import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.setGrayColor() {
    setTextColor(Color.parseColor("#aaaaaa"))
}

fun TextView.linkify(links: List<LinkParam>) {
    val spannableString = SpannableString(this.text)

    var startIndexOfLink = -1
    for(link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val tv = view as TextView
                // Collapses the selection to the start so the tapped link is not left highlighted.
                // The cast holds because linkify sets the text as SPANNABLE.
                Selection.setSelection(tv.text as Spannable, 0)
                view.invalidate()
                link.click()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Without hasStyle the paint is left untouched, so the link looks like the
                // surrounding text.
                if (link.hasStyle) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = true
                }
            }
        }
        // Each search starts one past the previous match, so a repeated phrase maps to successive
        // occurrences. Example: in "a b a", two links "a" get spans at 0 and 4.
        startIndexOfLink = this.text.toString().indexOf(link.text, startIndexOfLink + 1)
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Opens the address in the device's browser; throws ActivityNotFoundException when none can. */
fun openUrlInBrowser(context: android.content.Context, url: String) {
    context.startActivity(
        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** Animates the layout changes of this group's children. */
fun android.view.ViewGroup.enableTransition() {
    layoutTransition = (layoutTransition ?: android.animation.LayoutTransition()).apply {
        enableTransitionType(android.animation.LayoutTransition.CHANGING)
    }
}
