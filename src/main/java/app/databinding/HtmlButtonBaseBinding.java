/*
 * Abstract base that holds a TintButtonHtmlText and an AppCompatImageButton for a binding with no
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final TintButtonHtmlText htmlButton;

    public final AppCompatImageButton closeButton;

    public HtmlButtonBaseBinding(Object bindingComponent, View root,
            TintButtonHtmlText htmlButton, AppCompatImageButton closeButton) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.htmlButton = htmlButton;
        this.closeButton = closeButton;
    }

    /**
     * Returning false reports that no variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
