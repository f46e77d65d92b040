/*
 * Declares a base binding holding two HTML-text tint buttons and a description text, which a
 * concrete subclass supplies. It observes no fields and accepts no variables, so data binding
 * pushes nothing into these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class DualButtonBinding extends ViewDataBinding {

    public final TintButtonHtmlText primaryButton;

    public final TintButtonHtmlText secondaryButton;

    public final AppCompatTextView descriptionText;

    /**
     * Slot of the root view in a mapped bindings array, fixed at 0.
     */
    public static final int ROOT_INDEX;

    static {
        ROOT_INDEX = 0;
    }

    public DualButtonBinding(Object context, View root, TintButtonHtmlText primaryButton, TintButtonHtmlText secondaryButton, AppCompatTextView descriptionText) {
        // The 0 tells ViewDataBinding there are no observed local fields, matching onFieldChange
        // returning false.
        super(context, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.descriptionText = descriptionText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
