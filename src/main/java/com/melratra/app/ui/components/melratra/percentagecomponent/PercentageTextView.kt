/*
 * Text view that shows any text it is given as a figure followed by the subtitle_percentage_resume
 * label. setText enlarges the figure, gives both parts white color and the nunitoLight typeface
 * through applyPercentageSpans, and then joins them.
 */
package com.melratra.app.ui.components.melratra.percentagecomponent

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.image.request.nunitoLight
import app.network.receiver.StyledTypefaceSpan

import br.com.melratra.app.vagas.empregos.R

open class PercentageTextView @JvmOverloads constructor(context: Context, val attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    companion object {
        @JvmStatic
        fun applyPercentageSpans(text: SpannableString, startIndex: Int) {
            text.setSpan(
                StyledTypefaceSpan(nunitoLight), startIndex, text.length,
                0
            )

            text.setSpan(
                ForegroundColorSpan(Color.WHITE), 0, text.length,
                0
            )
        }
    }

    final override fun setText(text: CharSequence, type: BufferType?) {
        val mainText = SpannableString(text).apply {
            setSpan(
                RelativeSizeSpan(1.1f), 0, text.length,
                0
            )

            PercentageTextView.applyPercentageSpans(this, startIndex = 0)
        }

        // The label's first character is bold and the rest is light, so a label "x text" shows a
        // bold x. The label must have at least one character for the span from 0 to 1.
        val labelText = SpannableString(context.getString(R.string.subtitle_percentage_resume)).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, 1, 0)
            PercentageTextView.applyPercentageSpans(this, startIndex = 1)
        }

        super.setText(
            TextUtils.concat(mainText, labelText),
            type
        )
    }
}
