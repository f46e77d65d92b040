/*
 * Renders one password rule as a label whose colour follows the state the owner reports: the
 * message is set once, then setState is called as the password changes.
 */
package app.custominput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.RuleLabelBinding
import br.com.melratra.app.vagas.empregos.R

/** One password rule under the password input: its text, coloured by whether the typed password passes it. */
class CustomInputRuleLabel(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    enum class RuleState { VALID, INVALID }

    /**
     * Inflated with attachToRoot true, so the rule layout is already a child of this view and
     * needs no addView.
     */
    private val binding: RuleLabelBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_input_rule_label, this, true)

    init {
        // A new label starts in the grey colour, so a rule reads as unmet until the owner reports
        // it valid.
        setState(RuleState.INVALID)
    }

    fun setMessage(message: String) {
        binding.ruleLabel.text = message
    }

    fun setState(state: RuleState) {
        val color = if (state == RuleState.VALID) R.color.review_success_title else R.color.gray_new_ui
        binding.ruleLabel.setTextColor(ContextCompat.getColor(context, color))
    }
}
