/*
 * Declares the abstract binding for a screen with a toolbar, a RecyclerView and an action button,
 * stored as final fields set once by the constructor. It has zero observed fields, and setVariable
 * and onFieldChange both return false for every input. As a result, nothing in this class binds
 * data into the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final TintButton actionButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarRecyclerBinding(Object bindingComponent,
                                  View root,
                                  TintButton actionButton,
                                  RecyclerView recyclerView,
                                  Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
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
