/*
 * Data-binding base that holds no views, takes no variables and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PolicyBaseBinding extends ViewDataBinding {

    /**
     * Holds no view fields; PolicyBinding2 uses this constructor and passes no views up.
     */
    public PolicyBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * The field count passed in is ignored and zero goes to the superclass, so no observable is
     * registered whatever the caller passes.
     */
    public PolicyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, 0);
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
