/*
 * Abstract data-binding base holding an HTML-text button, two AppCompatTextViews and a nested
 * AbstractFourTextBinding object, all as final fields. It accepts no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public abstract class HtmlButtonBinding5 extends ViewDataBinding {
    
    @NonNull
    public final TintButtonHtmlText actionButton;
    
    @NonNull
    public final AbstractFourTextBinding altView;
    
    @NonNull
    public final AppCompatTextView bodyView;
    
    @NonNull
    public final AppCompatTextView titleView;

    public static final int noValue = 0;

    public HtmlButtonBinding5(Object _bindingComponent, View _root, TintButtonHtmlText actionButton, AbstractFourTextBinding altView, AppCompatTextView bodyView, AppCompatTextView titleView) {
        // Unlike the bases that pass 0, this passes 1 as the local field count, giving one
        // observed-field slot. onFieldChange still returns false for anything reported through it,
        // so no rebind follows.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.altView = altView;
        this.bodyView = bodyView;
        this.titleView = titleView;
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
