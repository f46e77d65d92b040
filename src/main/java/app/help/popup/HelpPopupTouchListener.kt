/*
 * Only a finger lift over the right-hand drawable is consumed, and each such lift opens a new
 * focusable popup. Every other touch returns false and falls through to the view.
 */
package app.help.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Shows helpText in a popup under anchor when its end (help) icon is tapped.
 */
class HelpPopupTouchListener(
    private val context: Context,
    private val anchor: TextView,
    private val helpText: String,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return false
        // Index 2 is the right drawable, and with none set the touch is not handled.
        val icon = anchor.compoundDrawables[2] ?: return false
        // The icon zone starts at width minus right padding minus icon width. For width 400,
        // padding 20 and icon 48, x must be at least 332.
        if (event.x < anchor.width - anchor.paddingRight - icon.bounds.width()) return false
        val text = TextView(context).apply {
            text = helpText
            setPadding(24, 16, 24, 16)
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        PopupWindow(text, anchor.width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .showAsDropDown(anchor)
        return true
    }
}
