/*
 * Abstract holder for a tinted button with HTML text and an AppCompatTextView, both final and set
 * once in the constructor. It takes no variables and ignores field changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlTextBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;
    public final TintButtonHtmlText htmlButton;
    public final AppCompatTextView text;

    public HtmlTextBinding(Object obj, View view, TintButtonHtmlText tintButtonHtmlText, AppCompatTextView appCompatTextView) {
        // The 0 means there are no observable local fields for the superclass to track.
        super(obj, view, 0);
        this.htmlButton = tintButtonHtmlText;
        this.text = appCompatTextView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
