/*
 * Abstract binding for a button, a custom input and a title, with static helpers that inflate or
 * bind one layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class CustomInputBinding extends ViewDataBinding{

    /**
     * Passed to super as the local field count, so no slots are reserved for observed values.
     */
    public static final int defaultFlag = 0;

    public CustomInputBinding(Object bindingComponent, View root, TintButton button, MelratraCustomInput input, AppCompatTextView titleText) {
        super(bindingComponent, root, defaultFlag);
        this.button = button;
        this.input = input;
        this.titleText = titleText;
    }

    public final TintButton button;
    public final MelratraCustomInput input;
    public final AppCompatTextView titleText;
 

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * DataBindingUtil chooses the binding class for this layout. It must be a CustomInputBinding
     * subclass, or the implied generic cast throws ClassCastException at the caller.
     */
    public static CustomInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_access_credential, root, attachToRoot);
    }

    /**
     * Inflates with a null parent and no attaching, so the root's XML layout params are not
     * applied.
     */
    public static CustomInputBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_access_credential, null, false);
    }

    /**
     * Returns the binding already stored on the view when there is one, instead of creating
     * another.
     */
    public static CustomInputBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
