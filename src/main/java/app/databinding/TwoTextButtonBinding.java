/*
 * Base binding holding a title TextView, a message TextView and a confirm Button supplied by a
 * subclass. It has no layout variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextButtonBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView messageText;
    public final TextView titleText;

    public TwoTextButtonBinding(Object bindingComponent, View root, TextView titleText, TextView messageText, Button confirmButton) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
