/*
 * Base binding for a layout with a tint button that shows HTML text and a title text view.
 * Subclasses pass both views in and implement the rebinding lifecycle.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class AbstractHtmlButtonBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TintButtonHtmlText htmlButton;
    public final AppCompatTextView title;
    public AbstractHtmlButtonBinding(Object obj, View view, TintButtonHtmlText htmlButton, AppCompatTextView title) {
        super(obj, view, NONE);
        this.htmlButton = htmlButton;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells callers that this binding recognises no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
