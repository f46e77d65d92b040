/*
 * Copies the held CheckableImageButton's checked state into accessibility events and node info, so
 * the button is announced as checkable with its current state.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

import app.events.a_2;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CheckableButtonDelegate extends a_2
{
	public final CheckableImageButton button;

	public CheckableButtonDelegate( CheckableImageButton imageButton ) {
		this.button = imageButton;
	}

	@Override
	public final void c( View view, AccessibilityEvent accessibilityEvent ) {
		super.c( view, accessibilityEvent );
		accessibilityEvent.setChecked( this.button.isChecked() );
	}

	@Override
	public final void d( View view, AccessibilityNodeInfoCompat d2 ) {
		super.a.onInitializeAccessibilityNodeInfo( view, d2.a );
		// The checkable flag comes from the button's g field and the checked state from
		// isChecked(). Both are read on each call, so a later toggle shows up the next time.
		d2.a.setCheckable( this.button.g );
		d2.a.setChecked( this.button.isChecked() );
	}
}
