/*
 * Turns the EditText of a MelratraCustomInput into a dropdown trigger. attach enables the field,
 * puts the arrow drawable at its end and builds one MelratraPopupWindow from the given adapter.
 * Each click then anchors that popup on the input and opens it as a drop-down.
 */
package com.melratra.app.ui.components.melratra.cathocustominput

import android.widget.EditText

import androidx.lifecycle.LifecycleOwner

import br.com.melratra.app.vagas.empregos.R

import form.NavigationFormUtils

class MelratraInputPopupBehavior(
    private val adapter: MelratraPopupWindow.PopupAdapter<*>,
    private val lifecycleOwner: LifecycleOwner,
    val input: MelratraCustomInput
) : NavigationFormUtils() {

    private val arrowDrawable: Int = R.drawable.popup_arrow_drop_down

    override fun attach(editText: EditText) {
        EditTextUtils.setInputEnabled(editText, true)
        // A drawable id of 0 means no resource, so the arrow is only set when the id is non-zero.
        arrowDrawable.takeIf { it != 0 }?.let { anInt ->
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,0, anInt,0 // end
            )
        }

        val context = editText.context
        // The popup is built once per attach and reused on every click, so it keeps its list and
        // adapter state between openings.
        val popup = MelratraPopupWindow(context, adapter, lifecycleOwner)

        editText.setOnClickListener {
            popup.anchor = input
            // With canAnimate true, the list drops down from the text field shifted 64 px upward,
            // because showPopup passes -yOffset.
            popup.showPopup(64, input, true)
        }
    }
}
