/*
 * Abstract base that keeps one HTMLTextView for a binding with no variables and no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public abstract class HtmlTextBaseBinding extends ViewDataBinding {

    public final HTMLTextView htmlText;

    public HtmlTextBaseBinding(Object bindingComponent, View root,
            HTMLTextView htmlText) {
        super(bindingComponent, root, 0);
        this.htmlText = htmlText;
    }

    /**
     * Returns false for every variable id, as none are declared; the 0 passed to super leaves
     * onFieldChange nothing to watch.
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
