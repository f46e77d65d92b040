/*
 * Declares a binding that exposes a toolbar, a recycler view and an action button; it binds no
 * variables and watches no observable fields.
 */
package app.databinding;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {

    public final com.melratra.app.ui.components.melratra.tintbutton.TintButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Takes the root first and the binding component last, but super still receives component,
     * root and zero local field slots in the base order.
     */
    public ListScreenBinding(android.view.View _root, androidx.appcompat.widget.Toolbar toolbar, androidx.recyclerview.widget.RecyclerView recyclerView, com.melratra.app.ui.components.melratra.tintbutton.TintButton actionButton, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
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
