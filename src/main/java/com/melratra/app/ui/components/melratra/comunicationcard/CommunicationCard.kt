/*
 * Card that inflates component_communication_card into itself and shows an HTML-formatted message
 * with an optional close button. Callers can attach separate click handlers to the button and to
 * the content container. At inflation it reads the message and the close flag from the
 * CommunicationCard styleable, and later calls to setMessage or enableCloseIcon replace them.
 */
package com.melratra.app.ui.components.melratra.comunicationcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import app.databinding.ModalHeaderBinding

import android.view.View

import br.com.melratra.app.vagas.empregos.R

open class CommunicationCard @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    lateinit var binding: ModalHeaderBinding
    private lateinit var tvMessage: TextView
    private lateinit var closeIcon: ImageButton

    /**
     * True shows the close button and false removes it from the layout with GONE. The setter uses
     * closeIcon, so it only works once init has assigned that view.
     */
    var enableCloseIcon: Boolean = false
        set(value) {
            field = value
            closeIcon.visibility = if (value) View.VISIBLE else View.GONE
            invalidate()
            requestLayout()
        }

    init {
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_communication_card, this, true)
        tvMessage = binding.titleView
        closeIcon = binding.closeButton

        // Attributes are read by index: 1 holds the message and 0 holds the close flag, which
        // defaults to hidden when the attribute is absent.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommunicationCard, 0, 0)

        try {
            setMessage(typedArray.getString(1))
            enableCloseIcon =
                typedArray.getBoolean(0, false)
            // The close icon is toggled here from the value read at inflation; the
            // enableCloseIcon setter also updates closeIcon.
            closeIcon.visibility = if (enableCloseIcon) View.VISIBLE else View.GONE
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * A null message clears the text. Otherwise compact-mode HTML parsing turns tags into spans,
     * so "<b>Hi</b>" shows a bold Hi.
     */
    fun setMessage(message: String?) {
        val formattedMessage =
            message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) } ?: ""
        tvMessage.text = formattedMessage
        invalidate()
        requestLayout()
    }

    fun setOnCloseIconClickListener(listener: OnClickListener) {
        binding.closeButton.setOnClickListener(listener)
    }

    fun setOnContentClickListener(listener: OnClickListener) {
        binding.container.setOnClickListener(listener)
    }

}
