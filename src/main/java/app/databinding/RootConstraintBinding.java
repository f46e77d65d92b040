/*
 * Declares the abstract binding for a layout whose only kept view is a root ConstraintLayout; it
 * accepts no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public RootConstraintBinding(Object bindingComponent,
                                 View root,
                                 ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * Behaves the same as the first constructor; the int argument is ignored, so both overloads
     * produce identical bindings.
     */
    public RootConstraintBinding(Object bindingComponent,
                                 View root,
                                 ConstraintLayout rootLayout,
                                 int unused) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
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
