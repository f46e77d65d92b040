/*
 * SwitchCompat that styles itself once, at construction. It swaps in the component's thumb and
 * track drawables, the nunitoBold typeface, a 16sp label and the component text color, so a layout
 * only has to place it.
 */
package com.melratra.app.ui.components.melratra.cathoswitch

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import app.image.request.nunitoBold

import br.com.melratra.app.vagas.empregos.R

class MelratraSwitch @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    SwitchCompat(context, attributeSet) {

    init {
        setThumbResource(R.drawable.component_melratra_switch_thumb)
        setTrackResource(R.drawable.component_melratra_switch_track)
        typeface = nunitoBold
        textSize = 16f
        setTextColor(ContextCompat.getColor(this.context, R.color.component_melratra_switch_text))
    }
}
