package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBaseBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final TintButtonHtmlText button;
    public HtmlButtonBaseBinding2(
        Object _bindingComponent,
        View _root,
        TintButtonHtmlText button
    ) {
        // No observable local fields; the button is the only view kept.
        super(_bindingComponent, _root, 0);
        this.button = button;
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
