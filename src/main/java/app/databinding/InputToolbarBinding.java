/*
 * Declares the binding for the fragment_additional_info layout, which exposes a custom input, a
 * toolbar and an included button-bar binding. One local field slot is reserved, yet setVariable
 * and onFieldChange both report that nothing was handled. The inflate and bind helpers go through
 * DataBindingUtil with that layout.
 */
package app.databinding;

import android.view.View;

public abstract class InputToolbarBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput input;
    /**
     * Binding of an included layout; its views are reached through this child object rather than
     * as direct fields here.
     */
    public final ButtonBarBinding includedBinding;
    public final androidx.appcompat.widget.Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputToolbarBinding(Object _bindingComponent, View _root, com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput input, ButtonBarBinding includedBinding, androidx.appcompat.widget.Toolbar toolbar) {
        // Reserves one local field slot, where the other abstract bindings in this package pass
        // zero.
        super(_bindingComponent, _root, 1);
        this.input = input;
        this.includedBinding = includedBinding;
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

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is left
     * detached.
     */
    public static InputToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_additional_info, root, attachToRoot);
    }

    public static InputToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_additional_info, null, false);
    }

    /**
     * Returns the existing or new binding for a view inflated from fragment_additional_info.
     */
    public static InputToolbarBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
