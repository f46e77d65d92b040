/*
 * Provides typed references to an HTML-text action button and a close image button. setVariable
 * and onFieldChange both return false, so the binding carries views only and no data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBinding extends ViewDataBinding  {
    public final TintButtonHtmlText actionButton;
    public final AppCompatImageButton closeButton;

    /**
     * Both views are stored as given; the constructor does not check them for null.
     */
    public HtmlButtonBinding(Object _bindingComponent, View _root, TintButtonHtmlText actionButton, AppCompatImageButton closeButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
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
