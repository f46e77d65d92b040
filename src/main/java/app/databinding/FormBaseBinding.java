/*
 * Abstract base for form screens that holds a toolbar include binding, a nested scroll view and a
 * constraint layout. It declares one observable local field, yet onFieldChange always returns
 * false and setVariable accepts no variable, so nothing here triggers a rebind by itself.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {

    public FormBaseBinding(Object bindingComponent,
                           View rootView,
                           ContainerBinding2 toolbarInclude,
                           NestedScrollView scrollView,
                           ConstraintLayout rootLayout) {
        // The 1 is the number of local observable fields the base class tracks.
        super(bindingComponent, rootView, 1);
        this.toolbarInclude = toolbarInclude;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
    }

    public final ContainerBinding2 toolbarInclude;
    public final NestedScrollView scrollView;
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
