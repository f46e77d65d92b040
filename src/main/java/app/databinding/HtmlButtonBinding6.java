/*
 * Abstract holder for a tinted button with HTML text and a plain TextView, both final and set in
 * the constructor. It declares no variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBinding6 extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;
    public final TintButtonHtmlText htmlButton;
    public final TextView text;

    public HtmlButtonBinding6(Object obj, View view, TintButtonHtmlText tintButtonHtmlText, TextView textView) {
        // The 0 means no observable local fields, matching onFieldChange returning false.
        super(obj, view, 0);
        this.htmlButton = tintButtonHtmlText;
        this.text = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, so no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
