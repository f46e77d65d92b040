/*
 * Clickable span that works like TermContentSpan but carries a Term, passing it to the listener on
 * tap and drawing the text in blue_800.
 */
package consent.terms.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.Term
import com.melratra.app.ui.components.melratra.consentsview.ConsentView
import app.createaccount.TermSelectedListener

class TermSpan constructor(
    termSelectedListener: TermSelectedListener,
    private val term: Term,
    private val view: ConsentView
) : ClickableSpan() {

    /**
     * This assignment compiles only because TermSelectedListener is a subtype of TermListener, so
     * clicks go through the TermListener callback.
     */
    private val listener: TermListener = termSelectedListener

    override fun onClick(widget: View) {
        listener.onTermClick(term)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = androidx.core.content.ContextCompat.getColor(view.context, R.color.blue_800)
    }
}
