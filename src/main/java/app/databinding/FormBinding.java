/*
 * Abstract binding that holds nine form views as final fields, each filled once from a constructor
 * argument. Static helpers inflate or bind one layout through DataBindingUtil. The binding
 * declares no variables and reports no field changes, so nothing is pushed into these views by the
 * binding itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class FormBinding extends ViewDataBinding {

    /**
     * Positional arguments: three MelratraCustomInput and four AppCompatTextView share types, so a
     * swap compiles. The order is name, email, then phone input, with phoneLabel between email and
     * phone.
     */
    public FormBinding(Object bindingComponent, View root, TintButton submitButton,
                          AppCompatTextView titleText, AppCompatCheckBox termsCheckBox, MelratraCustomInput nameInput,
                          MelratraCustomInput emailInput, AppCompatTextView phoneLabel, MelratraCustomInput phoneInput,
                          AppCompatTextView errorText, AppCompatTextView helperText) {
        // defaultFlag, declared further down, is 0, so no local field slots are reserved for
        // observation.
        super(bindingComponent, root, defaultFlag);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.termsCheckBox = termsCheckBox;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneLabel = phoneLabel;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
        this.helperText = helperText;
    }

    public final TintButton submitButton;
    public final AppCompatTextView titleText;
    public final AppCompatCheckBox termsCheckBox;
    public final MelratraCustomInput nameInput;
    public final MelratraCustomInput emailInput;
    public final AppCompatTextView phoneLabel;
    public final MelratraCustomInput phoneInput;
    public final AppCompatTextView errorText;
    public final AppCompatTextView helperText;

    public static final int defaultFlag = 0;

    /**
     * No variable id is accepted, so nothing reaches the form views through setVariable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout must map to a FormBinding subclass, or the generic return fails with
     * ClassCastException at the call site.
     */
    public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_personal_informations, root, attachToRoot);
    }

    /**
     * With a null parent and attachToRoot false, the returned root is detached, and its XML layout
     * params are not applied.
     */
    public static FormBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_personal_informations, null, false);
    }

    /**
     * Reuses a binding already attached to the view rather than creating another.
     */
    public static FormBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
