/*
 * Checkbox list that inflates its own layout and builds one CheckboxItemView for each PersistedKey
 * assigned to options. Each box keeps its key's enabled flag in step with its checked state.
 * selectedOptions reads those flags back, and validate uses it to show or clear the error
 * background, message and icon. The error text is read from the styleable at construction.
 */
package com.melratra.app.ui.components.melratra.multiplechoiceitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.multiplechoice.CheckboxItemView
import app.network.receiver.PersistedKey

import br.com.melratra.app.vagas.empregos.R


class MelratraMultipleChoiceSelector(
    context: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(context, attributeSet) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each lookup is cached on first use, so that first use must come after init has inflated the
     * layout.
     */
    private val errorMessage by lazy { findViewById<TextView>(R.id.error_message) }
    private val errorIcon by lazy { findViewById<ImageView>(R.id.error_icon) }
    private val optionsContainer by lazy { findViewById<LinearLayout>(R.id.options) }

    /**
     * Assigning rebuilds every row from scratch. Ticking a box writes straight into that key's
     * enabled field, so the caller's PersistedKey objects carry the selection.
     */
    var options: List<PersistedKey> = emptyList()
        set(value) {
            field = value
            optionsContainer.removeAllViews()
            value.forEach { option ->
                CheckboxItemView(context).apply {
                    setText(option.name)
                    setChecked(option.enabled)
                    setOnCheckedChangeListener { _, checked ->
                        option.enabled = checked
                    }
                }.also {
                    optionsContainer.addView(it)
                }
            }

            forceLayout()
            invalidate()
        }


    init {
        inflate(context, R.layout.component_melratra_multiple_choice_selector, this)

        attributeSet?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    it,
                    R.styleable.MelratraMultipleChoiceSelector,
                    0,
                    0
                )
            try {
                val errorMessage = typedArray.getString(0)

                setErrorMessageText(errorMessage ?: "")

            } finally {
                typedArray.recycle()
            }
        }
    }

    private fun setErrorMessageText(message: String) {
        errorMessage.text = message
    }

    fun clearError() {
        // Resource id 0 removes the background.
        setBackgroundResource(DEFAULT_VALUE)
        errorMessage.visibility = View.GONE
        errorIcon.visibility = View.GONE
    }

    /**
     * Passes when at least one option is enabled. For example, three options all left unticked
     * show the error and return false.
     */
    fun validate(): Boolean {
        val isValid = selectedOptions.isNotEmpty()

        if (isValid) {
            clearError()
        } else {
            setBackgroundResource(R.drawable.component_melratra_multiple_choice_selector_error_background)
            errorMessage.visibility = View.VISIBLE
            errorIcon.visibility = View.VISIBLE
        }

        return selectedOptions.isNotEmpty()
    }

    val selectedOptions: List<PersistedKey>
        get() = options.filter { it.enabled }
}
