/*
 * Abstract data-binding base exposing two TextViews, firstLabel and labelView, as final fields.
 * setVariable rejects every variable and onFieldChange reports no change, so the binding only
 * holds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView firstLabel;
    
    @NonNull
    public final TextView labelView;

    /**
     * Compile-time constant 0; as a static final int it is inlined wherever it is read.
     */
    public static final int defaultValue = 0;

    public DualTextBinding(Object _bindingComponent, View _root, TextView firstLabel, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.labelView = labelView;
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
