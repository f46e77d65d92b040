/*
 * Extends RadioGroup into a form field with a header label that ends in a colored mandatory sign,
 * plus an error text showing the required-field string. The constructor reads the radioTitle
 * attribute and inserts the header at index 0. After the XML children are inflated,
 * onFinishInflate appends the error view and tints every RadioButton child. Each button's
 * checked-change listener calls hideErrorView, which makes the error text invisible and applies
 * the normal tints again.
 */
package com.melratra.app.ui.components.melratra

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import br.com.melratra.app.vagas.empregos.R

class MelratraRadioGroup(context: Context, attrSet: AttributeSet) : RadioGroup(context, attrSet) {

    /**
     * Inflated with attachToRoot false so it can be added last in onFinishInflate, after the XML
     * children.
     */
    val errorView = (LayoutInflater.from(context).inflate(R.layout.view_melratra_input_error, this, false) as TextView)
        .apply {
            text = context.getString(R.string.required_field)
        }

    /**
     * Inflated in init and reused by createHeaderText, which fills in and returns this same view.
     */
    lateinit var radioHeaderView: TextView

    private val errorColor = ContextCompat.getColor(context, R.color.custom_input_error_color)

    private val accentColor = ContextCompat.getColor(context, R.color.new_ui_blue)

    private val blackColor = Color.BLACK

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrSet, R.styleable.MelratraRadioGroup, 0, 0)

        radioHeaderView = LayoutInflater.from(context)
            .inflate(R.layout.view_melratra_input_label, this, false) as TextView

        val labelName = typedArray.getString(R.styleable.MelratraRadioGroup_radioTitle)
        typedArray.recycle()

        if (labelName != null) {
            // Index 0 keeps the header above the buttons; a missing title still gives a header
            // that holds only the mandatory sign.
            addView(createHeaderText(labelName), 0)
        } else {
            addView(createHeaderText(""), 0)
        }
    }

    /**
     * Appends the mandatory sign to labelName and colors the first place the sign appears. With a
     * 4-character label and a 1-character sign, indexOf returns 4 and the span covers 4 until 5.
     * The span is exclusive at both ends, so text inserted next to it is not colored.
     */
    fun createHeaderText(labelName: String): TextView {
        val text = SpannableString(
            labelName + radioHeaderView.context.getString(R.string.mandatory_question_sign)
        )

        val mandatoryQuestion = radioHeaderView.context.getString(R.string.mandatory_question_sign)
        val mandatoryQuestionSpan = radioHeaderView.context?.let {
            ForegroundColorSpan(
                ContextCompat.getColor(
                    it,
                    R.color.mandatory_question_sign
                )
            )
        }

        if (mandatoryQuestionSpan != null) {
            val startIndex = text.toString().indexOf(mandatoryQuestion)
            val endIndex = startIndex + mandatoryQuestion.length

            // The span is applied only when the sign is found in the combined string.
            if (startIndex != -1)
                text.setSpan(mandatoryQuestionSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        radioHeaderView.text = text

        return radioHeaderView
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added after the XML children so the error text sits below the buttons.
        addView(errorView)
        setupChildren(false)
    }

    fun hideErrorView() {
        // INVISIBLE rather than GONE keeps the error text's space, so the layout does not shift
        // when it toggles.
        errorView.visibility = View.INVISIBLE
        setupChildren(false)
    }

    private fun setupChildren(isRadioGroupWithError: Boolean) {
        forEach { child ->
            if (child is RadioButton) {
                // Any check change, whether made by the user or by code, hides the error; each
                // call replaces the button's previous listener.
                child.setOnCheckedChangeListener { _, _ ->
                    hideErrorView()
                }

                val checkedColor = if (isRadioGroupWithError) {
                    errorColor
                } else {
                    accentColor
                }

                val defaultColor = if (isRadioGroupWithError) {
                    errorColor
                } else {
                    blackColor
                }

                // The first entry matches unchecked and the second matches checked. With the flag
                // false, an unchecked button is tinted black and a checked one uses the accent
                // color; with the flag true, both states use the error color.
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )

                val colors = intArrayOf(
                    defaultColor,
                    checkedColor
                )

                child.buttonTintList = ColorStateList(states, colors)
            }
        }
    }
}
