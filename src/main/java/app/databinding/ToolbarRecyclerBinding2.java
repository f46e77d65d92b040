/*
 * Holds a toolbar and a RecyclerView for list screens. Subclasses pass the root view first and the
 * binding component last, and the class declines every variable and field change.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {

    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public ToolbarRecyclerBinding2(
        View _root,
        Toolbar toolbar,
        RecyclerView recyclerView,
        Object _bindingComponent
    ) {
        // Zero local field slots, so nothing here triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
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
