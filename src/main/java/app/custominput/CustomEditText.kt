/*
 * A single-purpose edit text, built entirely in code, for the custom input component. The
 * constructor sets the id, a weighted full-width layout, the font, size and colour, and an
 * optional start icon. A single-line field then gets the element type's own configuration; any
 * other line count gets a scrolling multiline text box instead. Last, it attaches one TextWatcher
 * picked by the element type: a MaskWatcher with a digit pattern, a MoneyWatcher, or a default
 * watcher. The default watcher toggles the icon, asks the owning MelratraCustomInput to validate,
 * and rejects text on TAGGED inputs.
 */
package app.custominput

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import app.image.request.nunitoRegular
import app.textmask.MaskWatcher
import app.textmask.MoneyWatcher
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import com.melratra.app.ui.components.melratra.cathocustominput.ElementType
import io.github.inflationx.calligraphy3.CalligraphyUtils
import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
class CustomEditText(
    hintString: String,
    textColor: Int,
    private val inputType: ElementType,
    inputLine: Int,
    startDrawable: Drawable?,
    val iconDrawable: Drawable?,
    flags: Int,
    val view: MelratraCustomInput,
    context: Context,
) : AppCompatEditText(context, null) {
    /**
     * Keeps the constructor's flags value. This class itself never reads it.
     */
    val flags: Int

    init {
        this.flags = flags
        // InputStateView and the default watcher find this edit text under the owning view by this
        // id, so it must stay unique inside that view.
        id = R.id.custom_input_content_edit_text
        layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f,
            )
        // The default underline is removed because InputContentContainer draws the rounded border
        // around this field.
        background = null
        hint = hintString
        setTypeface(Typeface.DEFAULT)
        CalligraphyUtils.applyFontToTextView(this, nunitoRegular)
        // The dimension is already in pixels, so COMPLEX_UNIT_PX stops Android from scaling it a
        // second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.custom_input_content_font_size) * 1.0f,
        )
        setTextColor(textColor)

        // A start drawable wins. The icon drawable is used only when no start drawable is given.
        startDrawable?.let {
            setStartDrawable(it)
        } ?: iconDrawable?.let {
            setStartDrawable(it)
        }

        val inputTypeConfiguration = inputType.configuration

        // Only single-line inputs get the element type's configuration. Any other value, for
        // example 4, ignores the element type and gives a plain text field that is exactly 4 lines
        // tall, top-aligned and scrollable.
        if (inputLine == 1) {
            with(inputTypeConfiguration) { apply(this@CustomEditText) }
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT)
            setSingleLine(false)
            setLines(inputLine)
            maxLines = inputLine
            gravity = Gravity.TOP
            isVerticalScrollBarEnabled = true
            overScrollMode = View.OVER_SCROLL_ALWAYS
            setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET)
            setOnTouchListener(MultilineTouchListener())
        }

        // The getter builds a new watcher on every read. To remove this listener later, keep a
        // reference to the instance.
        addTextChangedListener(typedInputListener)
    }

    private val defaultInputListener: TextWatcher
        get() =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                    // Runs only when an icon was given. Blank text puts the icon back while
                    // keeping the current gravity, because setStartDrawable forces
                    // CENTER_VERTICAL, which would undo a multiline field's TOP gravity. Any other
                    // text clears all four compound drawables, including an end icon set by
                    // InputStateView.
                    iconDrawable?.also {
                        if (s.isBlank()) {
                            val currentGravity = gravity
                            setStartDrawable(
                                it,
                            )
                            gravity = currentGravity
                        } else
                            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }

                // Validation runs only when the owning view still contains an edit text with this
                // id.
                override fun afterTextChanged(s: Editable) {
                    (
                        view.findViewById<EditText>(
                            R.id.custom_input_content_edit_text,
                        )
                    )?.also {
                        view.validate(true)
                    }

                    rejectTextForTaggedInput(s)
                }

                // A field holding only whitespace passes. Any non-blank text on a TAGGED input
                // throws from inside the text change callback.
                private fun rejectTextForTaggedInput(editable: Editable) {
                    val isTaggedInputType = inputType == ElementType.TAGGED
                    val textPresent = editable.toString().isNotBlank()

                    if (textPresent and isTaggedInputType)
                        throw UnsupportedOperationException(
                            "Text input is not allowed for TAGGED input type",
                        )
                }
            }

    /**
     * Only the else branch gets the default watcher. CPF, phone, postal code and money inputs
     * never get icon toggling, validate calls or the TAGGED check from this class.
     */
    private val typedInputListener: TextWatcher
        get() =
            when (inputType) {
                ElementType.CPF -> MaskWatcher(-1, this, "###.###.###-##", "")
                ElementType.PHONE -> MaskWatcher(-1, this, "(##) #####-####", "")
                // REGULAR_PHONE is the only type that passes 11 and a second pattern. The others
                // pass -1 and an empty second pattern.
                ElementType.REGULAR_PHONE ->
                    MaskWatcher(
                        11,
                        this,
                        "(##) ####-####",
                        "(##) #####-####",
                    )
                ElementType.ZIP_CODE -> MaskWatcher(-1, this, "#####-###", "")
                ElementType.MONEY -> {
                    // MoneyWatcher gets a weak reference to this field, not the field itself.
                    val viewReference = WeakReference(this)
                    MoneyWatcher(viewReference)
                }
                else -> defaultInputListener
            }

    /**
     * Every call forces CENTER_VERTICAL gravity and replaces all four compound drawables with this
     * one left drawable. Any end icon is removed as a result.
     */
    fun setStartDrawable(iconDrawable: Drawable) {
        gravity = Gravity.CENTER_VERTICAL

        compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.custom_input_drawable_left_padding)
        setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
    }
}
