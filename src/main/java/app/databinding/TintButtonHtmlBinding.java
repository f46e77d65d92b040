/*
 * Abstract data-binding base that keeps a TintButton, an HTMLTextView body and an
 * AppCompatTextView title as final fields. It takes no binding variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class TintButtonHtmlBinding extends ViewDataBinding {
    
    @NonNull
    public final TintButton actionButton;
    
    @NonNull
    public final HTMLTextView bodyView;
    
    @NonNull
    public final AppCompatTextView titleView;

    public TintButtonHtmlBinding(Object _bindingComponent, View _root, TintButton actionButton, HTMLTextView bodyView, AppCompatTextView titleView) {
        // With 0 local fields, ViewDataBinding allocates no observable slots, so onFieldChange
        // below has nothing to report.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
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
