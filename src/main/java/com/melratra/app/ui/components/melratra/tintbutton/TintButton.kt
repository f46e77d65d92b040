/*
 * Button that reads a tint color from the TintButton attributes, black if absent, and applies it
 * with SRC_ATOP to its compound drawables once, during construction.
 */
package com.melratra.app.ui.components.melratra.tintbutton

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import br.com.melratra.app.vagas.empregos.R

open class TintButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    val tintColor: Int

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.TintButton, 0, 0)
        tintColor = try {
            a.getColor(0, Color.BLACK)
        } finally {
            a.recycle()
        }

        // Null slots are skipped, and drawables set after construction are not tinted.
        compoundDrawablesRelative.forEach {
            it?.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
