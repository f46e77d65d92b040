/*
 * Keeps an item object and a content view for subclasses; no variable id is accepted and field
 * changes are ignored.
 */
package app.databinding;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {

    public final Object item;
    public final android.view.View contentView;

    public ContentBinding(Object _bindingComponent, android.view.View _root, int localFieldCount, Object item, android.view.View contentView) {
        // The caller's localFieldCount goes to the base class unchanged and sizes its observable
        // field slots.
        super(_bindingComponent, _root, localFieldCount);
        this.item = item;
        this.contentView = contentView;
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
