/*
 * Holds a toolbar and a recycler view list from a bound layout, with no variables and no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding  {

    public final RecyclerView list;
    public final Toolbar toolbar;

    /**
     * Takes the root first and the binding component last, so callers must pass the arguments in
     * that order.
     */
    public ToolbarListBinding(View root, Toolbar toolbar, RecyclerView list, Object _bindingComponent) {
        super(_bindingComponent, root, 0);
        this.list = list;
        this.toolbar = toolbar;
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
