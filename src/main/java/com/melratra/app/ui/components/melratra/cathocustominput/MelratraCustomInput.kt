/*
 * A form input built on LinearLayout reads its settings from XML styled attributes. It assembles a
 * label, a subtitle, an edit field, error text and an optional password-rules view through helper
 * layout classes, and adds them as one child. Other methods find child views by id, so they only
 * work once the constructor has run addView. Validation produces a ValidationState from custom
 * rules or the element type's validator, then shows or clears errors through the lazily built
 * InputStateView. Saved instance state holds only the text, and companion helpers style buttons,
 * register inputs for empty-state tracking and validate groups of visible inputs.
 */
package com.melratra.app.ui.components.melratra.cathocustominput

import custominput.CallbackBehavior
import app.custominput.CustomEditText
import app.custominput.CustomInputLayout
import app.custominput.DigitsUtils
import app.custominput.EmptyStateListener
import app.custominput.EmptyStateWatcher
import app.custominput.ErrorLayout
import app.custominput.FocusHandler
import app.custominput.HidePasswordConfig
import app.custominput.InputContentContainer
import app.custominput.InputRegistry
import app.custominput.InputSavedState
import app.custominput.InputStateView
import app.custominput.PasswordRulesInput
import app.custominput.ShowPasswordConfig
import app.custominput.ValidationRule
import app.help.popup.HelpPopupTouchListener
import com.melratra.app.feature.job.domain.SalaryRangeUtils
import com.melratra.app.ui.components.melratra.tintbutton.TintButton
import com.google.android.flexbox.FlexboxLayout
import tags.TagItem
import tags.bindTag
import validation.ValidationState
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import br.com.melratra.app.vagas.empregos.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.InputFilter
import android.text.SpannableString
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

@Suppress("TooManyFunctions")
class MelratraCustomInput : LinearLayout {

    /**
     * Kotlin runs the class-body property initializers before this body, so defaults such as type
     * NONE and inputMode 1 are assigned first. The attribute reads below then overwrite them. With
     * null attrs, those defaults stay in effect.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs

        val defaultInputColor = ContextCompat.getColor(context, R.color.color_label_inputs)
        val defaultLabelColor = ContextCompat.getColor(context, R.color.color_label_inputs)
        val defaultErrorColor = ContextCompat.getColor(context, R.color.custom_input_error_color)

        // Inflated against this view without attaching, so each TextView gets LinearLayout params
        // but is only placed later, by CustomInputLayout.
        val labelTextView = inflateTextView(R.layout.view_melratra_input_label)
        val subtitleTextView = inflateTextView(R.layout.view_melratra_input_subtitle)
        val errorTextView = inflateTextView(R.layout.view_melratra_input_error)

        if (attrs != null) {
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.MelratraCustomInput, 0, 0)
            // These indexes are positions in the generated R.styleable.MelratraCustomInput array and
            // must follow it if the styleable changes.
            val id = attributes.getInt(12, 0)
            // An attribute id that matches no ElementType aborts inflation with
            // IllegalArgumentException.
            type = ElementType.values().find { e -> e.id == id } ?: throw IllegalArgumentException(
                "Element type not find"
            )
            inputMode = attributes.getInt(15, 1)
            textFlags = attributes.getInt(2, 0)

            isOptional = attributes.getBoolean(17, false)
            drawableLeftHint = attributes.getDrawable(9)
            drawableLeft = attributes.getDrawable(3)
            inputFontColor = attributes.getColor(10, defaultInputColor)
            // orEmpty keeps mHint non-null for the CustomEditText constructor even when the hint
            // attribute is absent.
            mHint = attributes.getString(8).orEmpty()
            label = attributes.getString(13).orEmpty()
            subtitle = attributes.getString(20).orEmpty()

            // Set the label and subtitle here before adding UI
            labelTextView.text = label
            subtitleTextView.text = subtitle

            labelTextView.setTextColor(attributes.getColor(14, defaultLabelColor))
            // The subtitle takes its colour from the same attribute index as the label, so the two
            // cannot be coloured separately from XML.
            subtitleTextView.setTextColor(attributes.getColor(14, defaultLabelColor))
            validationEnabled = attributes.getBoolean(4, true)
            requiredValidationEnabled = attributes.getBoolean(18, true)
            hasError = attributes.getBoolean(0, false)
            errorTextView.text = attributes.getString(6)
            errorTextView.setTextColor(attributes.getColor(5, defaultErrorColor))
            // The default of -1 falls into the else branch of the mapping further down, so no
            // behaviour is applied.
            behaviorMode = attributes.getInt(1, -1)
            isRequired = attributes.getBoolean(16, false)

            isErrorMessageEnabled = attributes.getBoolean(19, false)
            invalidTextField = attributes.getString(11)
            helpText = attributes.getString(7)
            // Only when help text is given does the label get a right-hand help icon and a touch
            // listener that shows the text in a popup.
            helpText?.let {
                labelTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_help, 0)
                labelTextView.setOnTouchListener(HelpPopupTouchListener(context, labelTextView, it))
            }
            // Every attribute read must come before this recycle. The drawable check below only
            // uses values already copied into fields.
            attributes.recycle()

            if (drawableLeft != null && drawableLeftHint != null) {
                throw IllegalStateException("You cannot use both drawableLeft and drawableLeftHint at same time")
            }
        }

        val contentEditText = CustomEditText(
            mHint, inputFontColor, type, inputMode,
            drawableLeft, drawableLeftHint, textFlags, this, context
        )

        // Assigning filters replaces the field's existing filter array, so YEAR input stops at 4
        // characters.
        if (type == ElementType.YEAR) {
            contentEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        }

        // The rules view is stored in the shared InputRegistry.validator, so the last input built
        // with this flag is the one registered. Reading errorMessage here forces the lazy
        // InputStateView to be created now.
        if (isErrorMessageEnabled) {
            this.errorMessageView = PasswordRulesInput(
                context,
                contentEditText,
                attrs,
                contentEditText.text.toString(),
                errorMessage,
                hasError
            ).also { InputRegistry.validator = it }
        }

        val layoutValidationEnabled = validationEnabled

        val containerHelper = InputContentContainer(contentEditText, context, type)

        val errorLayoutHelper = ErrorLayout(
            contentEditText,
            errorTextView,
            layoutValidationEnabled,
            textFlags,
            context
        )

        val errorRules = errorMessageView

        val layoutHelper = CustomInputLayout(
            labelTextView,
            subtitleTextView,
            containerHelper,
            errorLayoutHelper,
            errorRules,
            type,
            context
        )

        // After this call, the findViewById-based accessors (inputContentEditText, getLabel,
        // getTags, inputContentContainer) can resolve their views.
        addView(layoutHelper)

        // Appends the coloured mandatory sign to the label of validated inputs that are neither required nor optional
        val isValidated = (type.validator != null) or (ElementType.TAGGED == type)
        if (!(isRequired or isOptional) and isValidated) {
            val labelText = labelTextView.text.toString()
            val requiredString = context.getString(R.string.mandatory_question_sign)
            val labelWithMandatorySign = labelText + requiredString
            val spannableString = SpannableString(labelWithMandatorySign)
            val signColor = ResourcesCompat.getColor(resources, R.color.mandatory_question_sign, null)
            SalaryRangeUtils.applyColorSpan(spannableString, requiredString, signColor)
            labelTextView.text = spannableString
        }

        contentEditText.onFocusChangeListener = FocusHandler(this)
        // Codes 0 to 2 pick a DigitsUtils configuration and any other value picks none. Each
        // non-null configuration goes through applyBehavior, which makes the field non-focusable.
        val configuration: DigitsUtils? = when (behaviorMode) {
            0 -> ShowPasswordConfig
            1 -> HidePasswordConfig
            2 -> CallbackBehavior(0) { }
            else -> null
        }

        configuration?.let { this.applyBehavior(it) }
    }

    /**
     * Kept so the password rules view can be built from the same XML attributes.
     */
    val attrs: AttributeSet?

    val errorMessage: InputStateView by lazy { InputStateView(context, this) }

    /**
     * The lookup result is cached on first access, so this must not be read before the
     * constructor's addView.
     */
    private val inputContentContainer: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.custom_input_content_container)
    }

    /**
     * Only this view's own state is frozen, so the child EditText does not save its text itself.
     * The text travels in InputSavedState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()

        return InputSavedState(
            superState,
            getText()
        )
    }

    /**
     * A non-null state of another Parcelable class fails the cast. Text is restored only when a
     * saved text is present.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val ss: InputSavedState? = state as InputSavedState?
        super.onRestoreInstanceState(ss?.superState)
        ss?.savedText?.let {
            setText(it)
        }
    }

    /**
     * With attachToRoot false the returned view is the layout's root, so the layout's root element
     * must be a TextView.
     */
    fun inflateTextView(layoutResId: Int): TextView {
        val view = LayoutInflater.from(context).inflate(layoutResId, this, false)
        return view as TextView
    }

    /**
     * Tipo de elemento a ter o comportamento definido.
     */
    private var type: ElementType = ElementType.NONE

    /**
     * Modo do input com base na máscara ou tipo de dado
     */
    private var inputMode: Int = 1

    /** Tags */
    private fun getTags(): FlexboxLayout? =
        findViewById<FlexboxLayout>(R.id.custom_input_content_tags)

    /**
     * Consulted only by validate() for PASSWORD inputs, where a non-empty list replaces the type's
     * own validator.
     */
    val customValidators: ArrayList<ValidationRule> = ArrayList()

    private var behaviorMode: Int = -1

    private var validationEnabled: Boolean = true
    private var requiredValidationEnabled: Boolean = true

    /**
     * Overwritten by the XML colour attribute when attrs are given, and passed on to
     * CustomEditText.
     */
    var inputFontColor: Int = ContextCompat.getColor(context, R.color.color_label_inputs)

    /**
     * Returns null and changes nothing when the edit field is missing. Otherwise it sets the
     * rounded border and disables focus and long-click before decorate runs, so the behaviour can
     * override these settings.
     */
    fun applyBehavior(behavior: DigitsUtils): EditText? =
        inputContentEditText?.apply {
            inputContentContainer.background = ContextCompat.getDrawable(context, R.drawable.rounded_border)

            isFocusable = false
            isLongClickable = false

            behavior.decorate(this)
        }

    private var errorMessageView: PasswordRulesInput? = null

    /** The password rules shown under a PASSWORD input (when error messages are enabled). */
    val passwordValidationView: PasswordRulesInput?
        get() = errorMessageView

    /**
     * EditText treats null as empty text, so setText(null) clears the field.
     */
    fun setText(text: String?) {
        val editText = inputContentEditText
        editText?.setText(text)
    }

    /**
     * This and the next two functions are aliases that all route to setText.
     */
    fun updateText(text: String?) = setText(text)

    fun setInputText(text: String?) = setText(text)

    fun setValue(text: String?) = setText(text)

    /** Empties the field and clears its error. */
    fun reset() {
        setText("")
        // Clears the error display directly instead of validating, so a field that is now empty
        // and required is not flagged.
        updateErrorState()
    }

    fun setTextResource(textId: Int) {
        val editText = inputContentEditText
        editText?.setText(textId)
    }

    fun getText(): String {
        // Every type currently returns the raw, untrimmed text. If the edit field is absent,
        // toString on null yields the string "null".
        return when (type) {
            ElementType.REGULAR_TEXT,
            ElementType.REGULAR_NUMBER,
            ElementType.YEAR,
            ElementType.EMAIL -> inputContentEditText?.text.toString()
            else -> inputContentEditText?.text.toString()
        }
    }

    /** getText() and setText() in property form (`input.text`). */
    var text: String
        /**
         * The JvmName annotations avoid JVM signature clashes with the getText() and
         * setText(String?) functions above.
         */
        @JvmName("getTextProperty") get() = getText()
        @JvmName("setTextProperty") set(value) = setText(value)

    fun getLabel(): TextView = findViewById(R.id.custom_input_label)

    fun setLabel(label: CharSequence) {
        getLabel().text = label
    }

    /**
     * Looked up on every access, with no caching, so this is null until the constructor has added
     * the layout.
     */
    val inputContentEditText: EditText?
        get() = findViewById<EditText>(R.id.custom_input_content_edit_text)

    fun getHint() = inputContentEditText?.hint.toString()

    /**
     * Null or blank messages are ignored, so they leave any current error in place. Otherwise the
     * text, error background and error icon are all shown.
     */
    fun showError(message: String?) = message?.let {
        if (!it.isBlank()) {
            errorMessage.showError(it)
            with(errorMessage) {
                showErrorBackground()
                showErrorIcon()
            }
        }
    }

    fun showErrorResource(messageId: Int) {
        showError(resources.getString(messageId))
    }

    fun showError(messageId: Int) = showErrorResource(messageId)

    /**
     * The error is always cleared first. A PASSWORD input whose XML error flag is set only
     * refreshes its background; every other case applies the valid style, treating a missing field
     * as enabled.
     */
    fun updateErrorState() {
        errorMessage.clearError()

        if (type == ElementType.PASSWORD && hasError) {
            errorMessage.refreshBackground()
        } else {
            errorMessage.applyValidState(inputContentEditText?.isEnabled ?: true)
        }
    }

    /**
     * Only whether the invalid-field attribute was set matters, since the shown message always
     * comes from R.string.invalid_field. Without it, INVALID and REQUIRED results leave the
     * display as it was.
     */
    fun showInvalidFieldError() {
        invalidTextField?.let {
            showError(resources.getString(R.string.invalid_field))
        }
    }

    /**
     * validate() changes the error display whenever validation is enabled, so isValid also updates
     * what the user sees.
     */
    fun isValid(): Boolean = validate(false) == ValidationState.VALID

    fun validate(showErrors: Boolean): ValidationState {
        // Validators see trimmed text, while the length check below measures the untrimmed text.
        val text = inputContentEditText?.text.toString().trim()
        // The field must be a CustomEditText to read its flags, so a missing field makes this cast
        // throw.
        val editText = inputContentEditText as CustomEditText

        // All rules run with no early exit, and any failure gives INVALID. For example, two rules
        // with one failing yields INVALID, and this branch never yields REQUIRED.
        val state = if (ElementType.PASSWORD == type && customValidators.isNotEmpty()) {
            var state = ValidationState.VALID
            customValidators.takeIf { it.isNotEmpty() }?.let { list ->
                for (validator in list) {
                    if (!validator.validate(text)) {
                        state = ValidationState.INVALID
                    }
                }
            }
            state
        } else {
            type.validator?.invoke(text) ?: ValidationState.VALID
        }

        // A non-zero flags value is the maximum text length
        val checkTextFlags = with(editText) {
            // Example: with flags 10, a 12-character text overflows, while exactly 10 characters
            // does not.
            flags != 0 &&
                (this.text?.length ?: 0) > flags
        }

        val isTagged = ElementType.TAGGED == type
        val hasTagsOrOptional = (getTags()?.childCount ?: 0) > 0 || isOptional

        val optionalConstraintDisabledFieldPass = state == ValidationState.REQUIRED && isOptional

        // Precedence: TAGGED inputs depend only on tags or optionality, ignoring length and
        // validator. Otherwise overflow beats the validator, and REQUIRED on an optional field
        // becomes VALID. For example, an empty optional field that its validator calls REQUIRED
        // returns VALID.
        val finalState = when {
            isTagged -> if (hasTagsOrOptional) ValidationState.VALID else ValidationState.REQUIRED
            checkTextFlags -> ValidationState.OVERFLOW
            optionalConstraintDisabledFieldPass -> ValidationState.VALID
            else -> state
        }

        // With validation disabled the state is still returned but the display is untouched. With
        // required-validation off, a REQUIRED result leaves the display unchanged.
        if (validationEnabled) {
            if (requiredValidationEnabled) {
                when (finalState) {
                    ValidationState.VALID -> updateErrorState()
                    ValidationState.INVALID -> showInvalidFieldError()
                    ValidationState.OVERFLOW -> showErrorResource(R.string.overflow_field)
                    ValidationState.REQUIRED -> showInvalidFieldError()
                }
            } else {
                when (finalState) {
                    ValidationState.VALID -> updateErrorState()
                    ValidationState.INVALID -> showInvalidFieldError()
                    ValidationState.OVERFLOW -> showErrorResource(R.string.overflow_field)
                    else -> {}
                }
            }
        }

        return finalState
    }

    /**
     * The companion is named MelratraCustomInputUtils, so Java callers reach these helpers through
     * that name.
     */
    companion object MelratraCustomInputUtils {

        /**
         *         Disable the button
         */
        fun disableButton(button: TintButton) {
            // Both enabled and clickable are turned off, and the button gets grey colours.
            with(button) {
                isEnabled = false
                isClickable = false
                setTextColor(ContextCompat.getColor(context, R.color.tundora))
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.gray_e0)
            }
        }

        /**
         *         Enable the button
         */
        fun enableButton(button: TintButton) {
            with(button) {
                isEnabled = true
                isClickable = true
                setTextColor(ContextCompat.getColor(context, R.color.white))
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.cta_button_background)
            }
        }

        /**
         *         Render Neutral Style to the button
         */
        fun setNeutralStyle(button: TintButton) {
            // Applies the same colours as disableButton but leaves the enabled and clickable state
            // unchanged.
            button.apply {
                setTextColor(ContextCompat.getColor(context, R.color.tundora))
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.gray_e0)
            }
        }

        /**
         * The shared registry is emptied first, so it holds only the latest array. Null entries
         * are stored but get no watcher. Calling this twice on the same inputs adds a second
         * watcher to each field.
         */
        fun registerInputs(inputs: Array<MelratraCustomInput?>, listener: EmptyStateListener) {
            val registry = InputRegistry
            registry.inputs.clear()
            inputs.forEach { i ->
                registry.inputs.add(i)
                i?.inputContentEditText?.addTextChangedListener(
                    EmptyStateWatcher(listener)
                )
            }
        }

        /**
         * Utilitário para validar múltiplas MelratraCustomInput de uma vez só
         * retornar um booleano indicando se todos os campos são ValidationState.VALID
         */
        fun validateInputs(inputs: Array<MelratraCustomInput>): Boolean = allInputsValid(*inputs)

        /**
         * Null entries and inputs that are INVISIBLE or GONE are skipped and count as valid, so an
         * empty argument list returns true. The filter checks every visible input, so each one's
         * error display is updated.
         */
        fun allInputsValid(vararg inputs: MelratraCustomInput?): Boolean {
            // Seleciona todos os inputs visíveis
            val visibleInputs = inputs.mapNotNull {
                if (it?.visibility == View.VISIBLE) it else null
            }

            // Valida os campos e filtra os problemáticos
            val invalidInputs = visibleInputs.filter {
                it?.isValid() == false
            }

            return invalidInputs.isEmpty()
        }
    }

    private var textFlags: Int = 0
    private var isOptional: Boolean = false

    /**
     * Does nothing unless the input was built with error messages enabled.
     */
    fun setHasErrorOnPasswordValidation(value: Boolean) {
        errorMessageView?.setHasError(value)
    }

    fun setContainerBackground(drawable: Int) {
        val inputContentContainer = inputContentContainer
        inputContentContainer.background = ContextCompat.getDrawable(inputContentContainer.context, drawable)
    }

    /**
     * Calling this on a non-TAGGED input throws. Existing tag views are always replaced, but only
     * a non-empty list clears the error, so an empty list leaves any required error showing.
     */
    fun setTags(tags: List<TagItem>) {
        if (ElementType.TAGGED != this.type) {
            throw UnsupportedOperationException("Tags are not allowed for textual input type")
        }

        getTags()?.apply {
            removeAllViews()
            for (tag in tags) {
                bindTag(this, tag)
            }
        }

        if (tags.isNotEmpty()) {
            updateErrorState()
        }
    }

    /**
     * The listener is forwarded to the edit field too, so a tap on the field itself also triggers
     * it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        inputContentEditText?.setOnClickListener(l)
    }

    private var isRequired: Boolean = false

    private var isErrorMessageEnabled = false

    /**
     * Only whether this is null matters to showInvalidFieldError; its text is never shown.
     */
    private var invalidTextField: String? = null

    private var drawableLeftHint: Drawable? = null
    private var drawableLeft: Drawable? = null

    private var helpText: String? = null

    private var mHint: String = ""
    /**
     * Set from XML only, so setLabel changes the TextView without updating this field.
     */
    var label: String? = null
    private var subtitle: String? = null

    /**
     * Read from XML, then passed to the password rules view and checked by updateErrorState for
     * PASSWORD inputs.
     */
    private var hasError: Boolean = false

    /**
     * Switches the container between its normal and grey borders and toggles the edit field,
     * without touching any error state.
     */
    fun setInputEnabled(value: Boolean) {
        context?.apply {
            inputContentContainer.setBackgroundResource(
                if (value) R.drawable.rounded_border else R.drawable.rounded_border_grey
            )

            val editText = inputContentEditText
            editText?.isEnabled = value
        }
    }
}
