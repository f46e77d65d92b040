/*
 * Abstract data-binding base whose static factories inflate or bind the
 * fragment_login_by_code_insert_code layout through DataBindingUtil. They return the result typed
 * as this class, so callers reach the views through its final fields. It takes no binding
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

/**
 * Base holding one MelratraCustomInput, one TintButton and three TextViews.
 */
public abstract class CustomInputButtonBinding extends ViewDataBinding {
    
    @NonNull
    public final TintButton actionButton;
    
    @NonNull
    public final MelratraCustomInput inputView;
    
    @NonNull
    public final TextView labelView;
    
    @NonNull
    public final TextView messageView;
    
    @NonNull
    public final TextView titleView;

    public static final int noValue = 0;

    public CustomInputButtonBinding(Object _bindingComponent, View _root, TintButton actionButton, MelratraCustomInput inputView, TextView labelView, TextView messageView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.inputView = inputView;
        this.labelView = labelView;
        this.messageView = messageView;
        this.titleView = titleView;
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
     * The generic result is cast to CustomInputButtonBinding on return, so the binding generated
     * for this layout must extend this class or a ClassCastException follows. attachToRoot has its
     * usual LayoutInflater meaning.
     */
    public static CustomInputButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_login_by_code_insert_code, root, attachToRoot);
    }

    public static CustomInputButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, br.com.melratra.app.vagas.empregos.R.layout.fragment_login_by_code_insert_code, null, false);
    }

    /**
     * Returns the binding for a view already inflated from this layout, creating one if the view
     * has none yet.
     */
    public static CustomInputButtonBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
