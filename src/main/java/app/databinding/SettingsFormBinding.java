/*
 * Abstract data-binding base for a form. It holds a switch, a form container, five
 * MelratraCustomInput fields, a Toolbar and a nested ButtonBarBinding object as final fields. It
 * accepts no binding variables and reports no field changes, and a subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;

public abstract class SettingsFormBinding extends ViewDataBinding {
    
    @NonNull
    public final MelratraSwitch enabledSwitch;
    
    @NonNull
    public final LinearLayout formContainerView;
    
    @NonNull
    public final MelratraCustomInput inputEmail;
    
    @NonNull
    public final MelratraCustomInput inputPassword;
    
    @NonNull
    public final ButtonBarBinding toolbarContent;
    
    @NonNull
    public final MelratraCustomInput userNameInput;
    
    @NonNull
    public final MelratraCustomInput userPhoneInput;
    
    @NonNull
    public final MelratraCustomInput userStateInput;
    
    @NonNull
    public final Toolbar userToolbar;

    /**
     * The five input arguments share one type, so only their position decides which field each one
     * fills. Swapping two of them compiles but misroutes the views.
     */
    public SettingsFormBinding(Object _bindingComponent, View _root, MelratraSwitch enabledSwitch, LinearLayout formContainerView, MelratraCustomInput inputEmail, MelratraCustomInput inputPassword, ButtonBarBinding toolbarContent, MelratraCustomInput userNameInput, MelratraCustomInput userPhoneInput, MelratraCustomInput userStateInput, Toolbar userToolbar) {
        // The local field count of 1 reserves one observed-field slot in ViewDataBinding.
        // onFieldChange still returns false, so a change reported through that slot never triggers
        // a rebind.
        super(_bindingComponent, _root, 1);
        this.enabledSwitch = enabledSwitch;
        this.formContainerView = formContainerView;
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
        this.toolbarContent = toolbarContent;
        this.userNameInput = userNameInput;
        this.userPhoneInput = userPhoneInput;
        this.userStateInput = userStateInput;
        this.userToolbar = userToolbar;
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
