/*
 * Pairs a list view with a toolbar as final fields for a toolbar-and-list screen.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListToolbarBinding extends ViewDataBinding {

    @NonNull public final RecyclerView listView;
    @NonNull public final Toolbar toolbar;

    public ListToolbarBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull RecyclerView listView, @NonNull Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.listView = listView;
        this.toolbar = toolbar;
    }

    /**
     * No variables and no observed field changes, so this binding never asks for a rebind itself.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
