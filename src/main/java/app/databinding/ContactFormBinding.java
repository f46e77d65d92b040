/*
 * Abstract binding whose constructor stores nine views of a contact form, among them two inputs
 * and three buttons, in final fields set once. It accepts no variables and reacts to no field
 * changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ContactFormBinding extends ViewDataBinding {

    public final MelratraCustomInput emailInput;
    public final TintButton primaryButton;
    public final AppCompatImageView iconView;
    public final TextView messageView;
    public final MelratraCustomInput phoneInput;
    public final TintButton cancelButton;
    public final TintButton confirmButton;
    public final TextView footerText;
    public final TextView titleView;

    /**
     * Two MelratraCustomInput and three TintButton parameters. Within each type, position alone
     * decides which field a view lands in.
     */
    public ContactFormBinding(Object bindingComponent, View root, TextView titleView, AppCompatImageView iconView, TintButton primaryButton, TextView messageView, MelratraCustomInput emailInput, MelratraCustomInput phoneInput, TintButton cancelButton, TintButton confirmButton, TextView footerText) {
        // With a local field count of zero, ViewDataBinding tracks no observable fields for this
        // layout, so onFieldChange never has a field of its own to handle.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.messageView = messageView;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.footerText = footerText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id yields false, so any attempt to set a variable on this binding is reported as
        // not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind here.
        return false;
    }
}
