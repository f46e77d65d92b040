/*
 * Exposes one linear container; it binds no variables and watches no observable fields.
 */
package app.databinding;

import android.view.View;

public abstract class ContainerBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout container;

    public ContainerBinding2(Object _bindingComponent, View _root, android.widget.LinearLayout container) {
        // Zero local field slots, so onFieldChange has nothing to react to.
        super(_bindingComponent, _root, 0);
        this.container = container;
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
