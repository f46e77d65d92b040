/*
 * Holds an input view, a message TextView and an action button for the
 * fragment_login_by_code_insert_email layout resource. Instances come from the two inflate
 * overloads or from bind, and all three call DataBindingUtil, which picks the concrete subclass.
 * With no variables and no observed fields, callers drive the views through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class InputActionBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;

    public final MelratraCustomInput input;
    public final TextView messageText;
    public final TintButton actionButton;

    public InputActionBinding(Object obj, View view, MelratraCustomInput input, TextView messageText, TintButton actionButton) {
        // The 0 says there are no observable local fields, so onFieldChange below is never given
        // one to handle.
        super(obj, view, 0);
        this.input = input;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static InputActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // If the layout's binding class is not an InputActionBinding, the inferred cast on return
        // throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_login_by_code_insert_email, root, attachToRoot);
    }

    public static InputActionBinding inflate(android.view.LayoutInflater inflater) {
        // Same layout with no parent. The view comes back detached, and its root layout attributes
        // cannot become LayoutParams without a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_login_by_code_insert_email, null, false);
    }

    public static InputActionBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
