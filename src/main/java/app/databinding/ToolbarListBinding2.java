/*
 * Declares a binding that exposes a recycler view, an action button and a toolbar; it accepts no
 * variable ids and ignores observable field changes.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarListBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.melratra.app.ui.components.melratra.tintbutton.TintButton actionButton;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarListBinding2(View _root, androidx.appcompat.widget.Toolbar toolbar, androidx.recyclerview.widget.RecyclerView recyclerView, com.melratra.app.ui.components.melratra.tintbutton.TintButton actionButton, Object _bindingComponent) {
        // Takes the root first and the component last, but super still receives component, root
        // and zero local field slots in the base order.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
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
