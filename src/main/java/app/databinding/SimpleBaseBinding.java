package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that keep no view fields beyond the root.
 */
public abstract class SimpleBaseBinding extends ViewDataBinding {

    public SimpleBaseBinding(Object component, View root) {
        super(component, root, 0);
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
