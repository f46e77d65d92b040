/*
 * Abstract data-binding base holding one TextView, labelView, as a final field. It rejects every
 * variable and reports no field change, so it only carries the view for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderTextBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView labelView;

    /**
     * Compile-time constant 0, inlined where it is read.
     */
    public static final int emptyValue = 0;

    public PlaceholderTextBinding(Object _bindingComponent, View _root, TextView labelView) {
        super(_bindingComponent, _root, 0);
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
