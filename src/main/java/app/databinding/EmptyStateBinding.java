/*
 * Abstract binding with only a root view, no variables and no field observation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant, and reading it from
     * elsewhere initializes this class.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public EmptyStateBinding(Object bindingComponent, View root) {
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
