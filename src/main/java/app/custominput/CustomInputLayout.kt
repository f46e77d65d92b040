/*
 * Stacks the parts of one custom input vertically. These are the label and sub-label, each added
 * only when its text is non-empty, then the input row, then either the password rules or the error
 * layout. TAGGED inputs also get a wrapping flexbox for tags at the bottom. Child order is fixed
 * by the order of the addView calls, so texts must be set before construction.
 */
package app.custominput

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.cathocustominput.ElementType
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

class CustomInputLayout(
    label: TextView,
    subLabelTextView: TextView,
    inputRoot: InputContentContainer,
    errorLayout: ErrorLayout,
    ruleLabels: PasswordRulesInput?,
    inputType: ElementType,
    context: Context,
) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        if (label.text.toString().isNotEmpty()) addView(label)
        if (subLabelTextView.text.toString().isNotEmpty()) addView(subLabelTextView)
        addView(inputRoot)
        // Password rules take the place of the error layout, so an input never shows both.
        ruleLabels?.also { passwordRules ->
            addView(passwordRules)
        } ?: run {
            addView(errorLayout)
        }

        if (inputType == ElementType.TAGGED) {
            addView(TagContainer())
        }
    }

    /**
     * A full-width flexbox that wraps its children onto new lines. Its id lets other code find it
     * inside the input.
     */
    inner class TagContainer : FlexboxLayout(context, null) {
        init {
            id = R.id.custom_input_content_tags
            layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
            // Resolves to the enclosing layout's orientation
            orientation = VERTICAL
            flexWrap = FlexWrap.WRAP
        }
    }
}
