/*
 * Abstract binding holding a Button, a label TextView and a nested CloseButtonBinding. It accepts
 * no variables and reacts to no field changes, so subclasses only expose the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonWithCloseBinding extends ViewDataBinding {

    public final Button button;

    public final CloseButtonBinding closeButton;

    public final TextView label;

    public ButtonWithCloseBinding(Object _bindingComponent, View _root,
            Button button, TextView label, CloseButtonBinding closeButton) {
        // The count of 1 reserves one local field slot, which matches the single nested binding
        // field, closeButton.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.closeButton = closeButton;
        this.label = label;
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
