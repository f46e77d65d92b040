/*
 * Holds direct references to a linear container and two tint buttons from a bound layout. It
 * declares no binding variables and observes no fields, so callers wire the buttons themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ButtonBarBinding extends ViewDataBinding  {

    public final LinearLayout container;
    public final TintButton positiveButton;
    public final TintButton negativeButton;

    public ButtonBarBinding(Object _bindingComponent, View _root, LinearLayout container, TintButton positiveButton, TintButton negativeButton) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Returning false tells the caller that this binding accepts no variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
