/*
 * Shows the password rules under a password input, one label per rule, plus a success label shown
 * only when every rule passes. A TextChangeWatcher on the input drives the checks.
 * validatePassword strips spaces, marks each rule label valid or invalid, and passes the result on
 * to setHasError, which updates the border through the shared InputStateView. Rule labels in
 * rulesContainer are matched to rules by index, so both lists must stay aligned.
 */
package app.custominput

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.request.nunitoItalic
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.MelratraApplication
import app.text.links.gone
import app.text.links.visible
import io.github.inflationx.calligraphy3.CalligraphyUtils

@SuppressLint("ViewConstructor")
class PasswordRulesInput(
    context: Context,
    val input: CustomEditText,
    val attributes: AttributeSet?,
    private val text: String,
    private val errorMessage: InputStateView,
    val useErrorBackground: Boolean,
) : LinearLayout(context) {
    /**
     * The application context is used only as a fallback when building a label with the view's
     * context fails.
     */
    private val app: MelratraApplication by lazy { MelratraApplicationProvider.melratra }
    val rules = ArrayList<ValidationRule>()
    private val successLabel: TextView
    private val rulesContainer: LinearLayout

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // 12dp top margin
            setMargins(0, (12 * context.resources.displayMetrics.density + 0.5f).toInt(), 0, 0)
        }

        successLabel =
            TextView(context).apply {
                id = R.id.custom_input_password_validation
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setText(R.string.password_validation_success)
                setTextColor(ContextCompat.getColor(context, R.color.review_success_title))
                setTypeface(Typeface.DEFAULT)
                CalligraphyUtils.applyFontToTextView(this, nunitoItalic)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.custom_input_validation_label))
            }
        addView(successLabel)

        rulesContainer =
            LinearLayout(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                orientation = VERTICAL
            }
        addView(rulesContainer)
        // Hidden at first. validatePassword shows it only when every rule passes.
        successLabel.gone()
        input.addTextChangedListener(TextChangeWatcher(this))
    }

    /**
     * Labels are created only when attributes is non-null. resetRules and validatePassword expect
     * a label at each rule's index.
     */
    fun addRules(rules: ArrayList<ValidationRule>) {
        this.rules.addAll(rules)
        this.rules.forEach { rule ->
            context?.run {
                attributes?.also { attrs ->
                    val ruleLabel =
                        try {
                            // Any exception here is caught, and the label is built again with the
                            // application context.
                            CustomInputRuleLabel(this, attrs)
                        } catch (e: Exception) {
                            CustomInputRuleLabel(app.applicationContext, attrs)
                        }.apply {
                            setMessage(rule.label)
                        }
                    rulesContainer.addView(ruleLabel)
                }
            }
        }
    }

    fun resetRules() {
        rules.indices.forEach { index ->
            (rulesContainer.getChildAt(index) as CustomInputRuleLabel).setState(CustomInputRuleLabel.RuleState.INVALID)
        }
    }

    /**
     * Only plain spaces are removed. For example, "ab cd" is written back as "abcd", with the
     * cursor at the end, length 4. Under MinLengthRule it fails, so that label is INVALID and the
     * result is false.
     */
    fun validatePassword(password: String): Boolean {
        var isValid = false
        val sanitizedPassword = password.replace(" ", "")
        if (password != sanitizedPassword) {
            input.setText(sanitizedPassword)
            input.setSelection(sanitizedPassword.length)
        }

        // Empty input resets all labels and returns false, which also puts the field into the
        // error state.
        if (sanitizedPassword.isEmpty()) {
            resetRules()
            successLabel.gone()
        } else {
            // This list is used only to decide the success label. The loop below runs each rule
            // again to set the labels.
            val validatedRules = rules.filter { it.validate(sanitizedPassword) }

            if (validatedRules.size == rules.size) {
                successLabel.visible()
            } else {
                successLabel.gone()
            }

            // Starts true and turns false as soon as any rule fails. It stays false for empty
            // input.
            isValid = true
            rules.indices.forEach { index ->
                (rulesContainer.getChildAt(index) as CustomInputRuleLabel).let { view ->
                    val rule = rules[index]
                    if (rule.validate(sanitizedPassword)) {
                        view.setState(CustomInputRuleLabel.RuleState.VALID)
                    } else {
                        view.setState(CustomInputRuleLabel.RuleState.INVALID)
                        isValid = false
                    }
                }
            }
        }
        setHasError(isValid.not())
        return isValid
    }

    /**
     * With an error, useErrorBackground true gives the red border and icon, and false gives the
     * blue border. text is the constructor string, not the current input. When it is empty, all
     * labels go back to INVALID.
     */
    fun setHasError(hasError: Boolean) {
        if (hasError) {
            errorMessage.setupErrorStateBackground(!useErrorBackground)
            if (text.isEmpty()) {
                resetRules()
            }
        }
        invalidate()
        requestLayout()
    }
}
