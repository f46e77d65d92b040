/*
 * Lets the user empty a ClearableAutoCompleteTextView by tapping its trailing icon. On each touch
 * it checks that the right-hand compound drawable exists and is visible. When the finger lifts
 * over that icon's area, it clears the text through the view's clear listener.
 */
package app.network.receiver;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.melratra.app.ui.components.melratra.ClearableAutoCompleteTextView;

public final class ClearButtonTouchListener implements View.OnTouchListener {
    public final ClearableAutoCompleteTextView textView;

    public ClearButtonTouchListener(ClearableAutoCompleteTextView clearableAutoCompleteTextView) {
        this.textView = clearableAutoCompleteTextView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = ClearableAutoCompleteTextView.DEFAULT_INDEX;
        ClearableAutoCompleteTextView clearableAutoCompleteTextView = this.textView;
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the right-hand icon that acts as the clear button.
        Drawable drawable = clearableAutoCompleteTextView.getCompoundDrawables()[2];
        // A missing or fully transparent icon means there is no clear button to hit, so the touch
        // is left to the view.
        if (drawable == null || drawable.getAlpha() == 0) {
            return false;
        }
        // Clears the text when the touch is released over the clear icon.
        if (event.getAction() == 1) {
            // The icon sits at the right edge inside the padding: with width 400, right padding 16
            // and icon width 48, only x above 336 counts as a hit.
            if (event.getX() > ((float) ((clearableAutoCompleteTextView.getWidth() - clearableAutoCompleteTextView.getPaddingRight()) - clearableAutoCompleteTextView.clearDrawable.getIntrinsicWidth()))) {
                ((ClearableAutoCompleteTextView) ((ClearTextTask) clearableAutoCompleteTextView.clearListener).target).setText("");
                return false;
            }
        }
        // Every path returns false, so the view's own touch handling still runs after the text is
        // cleared.
        return false;
    }
}
