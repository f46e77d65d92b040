/*
 * Abstract binding for a layout with an input, a submit button, three text views and an included
 * close-button binding, all kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;

public abstract class ConfirmationBinding extends ViewDataBinding {

    public final CloseButtonBinding buttonsInclude;
    public final MelratraCustomInput inputField;
    public final Button submitButton;
    public final TextView errorText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ConfirmationBinding(Object bindingComponent, View root, MelratraCustomInput inputField, Button submitButton, TextView titleText, TextView subtitleText, TextView errorText, CloseButtonBinding buttonsInclude) {
        // Reserves one observable local field slot, yet onFieldChange below reports false for any
        // change to it.
        super(bindingComponent, root, 1);
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        // buttonsInclude holds the included layout's binding object, not a view.
        this.buttonsInclude = buttonsInclude;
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
