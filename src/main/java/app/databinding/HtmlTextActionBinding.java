/*
 * Holds references to an HTML text button, an image button and a label from an inflated layout. It
 * takes no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlTextActionBinding extends ViewDataBinding {
    public final static int includeIndex = 0;

    public final TintButtonHtmlText textButton;
    public final AppCompatImageButton iconButton;
    public final AppCompatTextView labelText;

    /**
     * The arguments map to fields in order. The three parameter types differ, so a wrong order
     * fails to compile rather than mislabeling views.
     */
    public HtmlTextActionBinding(Object bindingComponent, View root, TintButtonHtmlText textButton, AppCompatImageButton iconButton, AppCompatTextView labelText) {
        super
                (bindingComponent, root, 0);
        this.textButton = textButton;
        this.iconButton = iconButton;
        this.labelText = labelText;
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
