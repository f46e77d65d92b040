/*
 * Exposes an HTML-text tint button and a message text view from a bound layout. The binding
 * declares no variables and no field observers, so content is set directly on these fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlActionBinding extends ViewDataBinding  {
    public static final int defaultFlags = 0;
    public final TintButtonHtmlText actionButton;
    public final AppCompatTextView messageText;

    public HtmlActionBinding(Object _bindingComponent, View _root, TintButtonHtmlText actionButton, AppCompatTextView messageText) {
        // Zero observed fields means the base class tracks nothing for this binding.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.messageText = messageText;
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
