/*
 * Abstract binding whose only member is a nested CloseButtonBinding, so callers reach the
 * ImageButton through closeButton.closeButton.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CloseButtonContainerBinding extends ViewDataBinding {

    public final CloseButtonBinding closeButton;

    public CloseButtonContainerBinding(Object _bindingComponent, View _root,
            CloseButtonBinding closeButton) {
        // One local field slot, which matches the one nested binding field.
        super(_bindingComponent, _root, 1);
        this.closeButton = closeButton;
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
