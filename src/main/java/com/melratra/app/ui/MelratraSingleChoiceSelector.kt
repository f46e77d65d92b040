/*
 * Builds a single-choice list from a list of PersistedKey options and records the id of the option
 * the user picks, next to an error message and icon that can be hidden. The constructor inflates
 * the layout and copies the styled message attribute into the error text. Assigning options then
 * creates one RadioGroup of styled RadioButtons inside the lines container. A click goes through
 * onOptionChecked, which stores the option's id in selectedPpdId and hides the error views.
 */
package com.melratra.app.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import br.com.melratra.app.vagas.empregos.R
import app.ui.layout.LayoutUtils.dpToPx
import app.network.receiver.PersistedKey
import app.image.request.nunitoRegular

class MelratraSingleChoiceSelector(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    /**
     * Looked up on first use, which comes after init has inflated the layout that holds this view;
     * the icon and container below work the same way.
     */
    private val errorMessage by lazy { findViewById<TextView>(R.id.errorMessage) }
    private val errorIcon by lazy { findViewById<ImageView>(R.id.errorIcon) }
    private val linearLayoutContainer by lazy { findViewById<LinearLayout>(R.id.llLinesContainer) }
    /**
     * Stays null until a checked button is clicked; only this class can change it, so readers see
     * the id of the last picked option.
     */
    var selectedPpdId: Long? = null
        private set

    init {
        inflate(context, R.layout.component_melratra_single_choice_selector, this)

        // Without attributes the error text keeps whatever the inflated layout holds.
        attrs?.let {
            val typedAttributes = context.theme.obtainStyledAttributes(
                it,
                R.styleable.MelratraSingleChoiceSelector,
                0, 0
            )
            val errorMessageText = typedAttributes.getString(
                R.styleable.MelratraSingleChoiceSelector_message
            )
            // The string is read before the array is recycled; a missing message becomes an empty
            // string.
            typedAttributes.recycle()
            setErrorMessageText(errorMessageText ?: "")
        }
    }

    private fun setErrorMessageText(message: String) {
        errorMessage.text = message
    }

    var options: List<PersistedKey> = listOf()
        set(value) {
            field = value

            // Putting the buttons in one RadioGroup makes their checked states mutually exclusive,
            // so clicking one unchecks the others.
            val rdGroup = RadioGroup(context)

            for (opcao in field) {
                val rdButton = RadioButton(context)
                rdButton.setPadding(
                    dpToPx(context, 8),
                    dpToPx(context, 8),
                    dpToPx(context, 8),
                    0
                )
                rdButton.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                rdButton.typeface = nunitoRegular
                rdButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                rdButton.setTextColor(ContextCompat.getColor(context, R.color.tundora))
                rdButton.buttonTintList = ContextCompat.getColorStateList(
                    context,
                    R.color
                        .component_melratra_multiple_choice_item_buttontint
                )
                rdButton.letterSpacing = 0.01f
                // Adds 8sp, converted to pixels for the current display, to each line's height
                // with a multiplier of 1, so wrapped option names get extra spacing.
                rdButton.setLineSpacing(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        8F, context.resources.displayMetrics
                    ),
                    1.0f
                )

                rdButton.text = opcao.name
                // The listener captures this option, so each click reports the PersistedKey of its
                // own button.
                rdButton.setOnClickListener { onOptionChecked(rdButton, opcao) }

                rdGroup.addView(rdButton)
            }

            linearLayoutContainer.addView(rdGroup)
        }

    private fun onOptionChecked(radioButton: RadioButton, option: PersistedKey) {
        // A RadioButton is checked before its click listener runs, so this branch normally sees
        // the clicked button as checked.
        if (radioButton.isChecked) {
            // Copies the checked flag into the selected state, which state-based drawables can
            // react to.
            radioButton.isSelected = radioButton.isChecked
            selectedPpdId = option.id
        }

        // Once an option is chosen, the error state is cleared
        selectedPpdId?.let {
            setBackgroundResource(0)
            errorMessage.visibility = View.GONE
            errorIcon.visibility = View.GONE
        }
    }
}
