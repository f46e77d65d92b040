package com.melratra.app.ui.components.melratra.rating

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.TooltipCompat
import br.com.melratra.app.vagas.empregos.R
import ui.clicks.DispatchingClickListener

/**
 * One star of a RatingBar: full when selected, hollow otherwise. A click tells listener the
 * star's index (value); with hasTooltips a long press shows the rating it gives.
 */
@SuppressLint("ViewConstructor")
class RatingStar(
    context: Context,
    hasTooltips: Boolean,
    val value: Int,
    val listener: OnStarClickListener?,
) : ImageView(context) {

    var selectable: Boolean = true

    interface OnStarClickListener {
        fun onStarClicked(index: Int)
    }

    init {
        setImageResource(R.drawable.ic_star_hollow_white)
        if (hasTooltips) TooltipCompat.setTooltipText(this, (value + 1).toString())
        setOnClickListener(DispatchingClickListener(0, this))
    }

    fun setIsSelected(selected: Boolean) {
        isSelected = selected
        setImageResource(if (selected) R.drawable.ic_star_full_yellow else R.drawable.ic_star_hollow_white)
    }
}
