/*
 * Abstract ViewDataBinding base that accepts no variables and ignores every field change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    /**
     * Takes root first, the reverse of the super call's argument order; no local field slots are
     * reserved.
     */
    public BaseViewBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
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
