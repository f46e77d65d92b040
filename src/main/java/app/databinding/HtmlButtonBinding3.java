package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBinding3 extends ViewDataBinding {

    public final TintButtonHtmlText button;
    public final HTMLTextView descriptionText;
    public HtmlButtonBinding3(
        Object _bindingComponent,
        View _root,
        TintButtonHtmlText button,
        HTMLTextView descriptionText
    ) {
        // No observable local fields; the two views are just stored for callers and subclasses.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.descriptionText = descriptionText;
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
