/*
 * Layout whose background is always the capsule shape. setBackground ignores its argument and
 * installs the capsule, while setBackgroundColor installs the capsule tinted with the given color.
 * If the capsule drawable does not load, either call leaves the current background as it was.
 */
package com.melratra.app.ui.components.melratra.percentagecomponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import br.com.melratra.app.vagas.empregos.R

class PercentageButtonView(context: Context, val attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    // Always uses the capsule shape, whatever background is passed
    override fun setBackground(background: Drawable?) {
        // Wrapping yields a drawable that DrawableCompat can tint, matching how setBackgroundColor
        // builds its capsule.
        val drawable =
            AppCompatResources.getDrawable(context, R.drawable.background_capsule_shape)
                ?.let(DrawableCompat::wrap)
        if (drawable != null) {
            super.setBackground(drawable)
        }
    }

    override fun setBackgroundColor(color: Int) {
        val drawable =
            AppCompatResources.getDrawable(context, R.drawable.background_capsule_shape)
                ?.let(DrawableCompat::wrap)
                ?.apply {
                    DrawableCompat.setTint(this, color)
                }
        // The tinted capsule is installed only when the capsule drawable resolves.
        if (drawable != null) {
            super.setBackground(drawable)
        }
    }
}
