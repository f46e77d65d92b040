/*
 * Holds a reference to one Button in a layout root and accepts no binding variables. Both
 * setVariable and onFieldChange return false, so nothing is ever re-bound from data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public ButtonBinding(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.button = button;
    }

    public final Button button;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
