/*
 * Abstract binding holding a TintButtonHtmlText, a label and a nested AbstractFourLabelBinding
 * named contentView. It takes no variables and watches no fields, so views are filled by code that
 * holds these references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class TintButtonHtmlTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AbstractFourLabelBinding contentView;

    public final AppCompatTextView label;

    public final TintButtonHtmlText tintButton;

    public TintButtonHtmlTextBinding(Object _bindingComponent, View _root,
            TintButtonHtmlText tintButton, AbstractFourLabelBinding contentView,
            AppCompatTextView label) {
        // One local field slot for the one nested binding, contentView.
        super(_bindingComponent, _root, 1);
        this.contentView = contentView;
        this.label = label;
        this.tintButton = tintButton;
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
