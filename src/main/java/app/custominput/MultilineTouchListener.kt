package app.custominput

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets a multiline field scroll its own text: while the finger is down the parent (a scroll view)
 * may not take the gesture.
 */
class MultilineTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.hasFocus()) {
            v.parent?.requestDisallowInterceptTouchEvent(true)
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                v.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}
