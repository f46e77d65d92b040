/*
 * Fills a ConsentView's title and description from a map of TermContent. It joins all labels into
 * both strings, then marks each label's first appearance in the message as bold, underlined and
 * clickable. Taps reach a TermContentListener that opens WebViewActivity with either HTML content
 * or a URL. When the map is null, bind does nothing and the view keeps its existing text.
 */
package consent.terms.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.register.view.WebViewActivity
import com.melratra.app.feature.returninguser.view.domain.TermContent
import com.melratra.app.feature.user.domain.TermContentType
import com.melratra.app.ui.components.melratra.consentsview.ConsentView

class ConsentTermsBinder(
    baseActivity: BaseActivity2<*>,
    private val terms: Map<String, TermContent>?
) {

    /**
     * The activity passed in serves as the Context for starting WebViewActivity and reading string
     * resources in the listener.
     */
    private val context: Context = baseActivity

    fun bind(view: ConsentView) {
        terms?.run {
            val listener = object : TermContentListener {
                override fun onTermClick(content: TermContent) {
                    when (content.contentType) {
                        TermContentType.HTML -> {
                            // Kotlin's toString() on a null content or label yields the text
                            // "null" rather than failing.
                            WebViewActivity.WebViewLauncher.startWithHtml(context, content.content.toString(), content.label.toString())
                        }
                        TermContentType.URL -> {
                            // URL terms open their own content, or the privacy policy URL when
                            // they have none. The TermContent is left unchanged.
                            val url = content.content ?: context.getString(R.string.url_policy_privacy)
                            WebViewActivity.WebViewLauncher.startWithUrl(context, url, content.label.toString())
                        }
                        else -> {}
                    }
                }
            }

            with(view.binding) {

                // joinToString uses ", " as its default separator, so labels "Terms" and "Privacy"
                // become "Terms, Privacy".
                val policyNames = this@run.values.map { it.label }.joinToString(prefix = "", postfix = "")

                val message = view.context.getString(R.string.consent_message, policyNames)
                val title = view.context.getString(R.string.consent_confirm_label,policyNames)
                titleText.text = title
                val spannableString = SpannableString(message)
                for (key in keys) {
                    val consentData = this@run[key]

                    consentData?.let {
                        val termSpan = TermContentSpan(listener, consentData, view)
                        // Case-sensitive search from index 0, so only the first appearance of the
                        // label in the message is styled.
                        val spanStart = message.indexOf(it.label.toString(), 0, false)
                        val spanEnd = spanStart + it.label?.length!!
                        // All three spans cover the same range; SPAN_EXCLUSIVE_EXCLUSIVE keeps
                        // text inserted at either edge outside the styling.
                        listOf(
                            UnderlineSpan(), StyleSpan(Typeface.BOLD), termSpan
                        ).forEach { span ->
                            spannableString.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

                descriptionText.text = spannableString

                // Without LinkMovementMethod, the TextView would not deliver taps to the
                // ClickableSpan instances.
                view.binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
