/*
 * Clickable text span that hands its TermContent to the listener on tap and colors the text
 * blue_800, resolved from the ConsentView's context.
 */
package consent.terms.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.returninguser.view.domain.TermContent
import com.melratra.app.ui.components.melratra.consentsview.ConsentView

class TermContentSpan constructor(
    private val listener: TermContentListener,
    private val content: TermContent,
    private val view: ConsentView
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onTermClick(content)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default ClickableSpan styling is applied first, so only the color is replaced
        // afterwards.
        super.updateDrawState(ds)
        ds.color = androidx.core.content.ContextCompat.getColor(view.context, R.color.blue_800)
    }
}
