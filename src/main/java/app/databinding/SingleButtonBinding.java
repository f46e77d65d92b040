/*
 * Exposes a single tint button from a bound layout. The binding declares no variables and ignores
 * field changes, so the caller sets the button's text and click listener directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class SingleButtonBinding extends ViewDataBinding  {
    public final TintButton actionButton;

    public SingleButtonBinding(Object _bindingComponent, View root, TintButton actionButton) {
        super(_bindingComponent, root, 0);
        this.actionButton = actionButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
