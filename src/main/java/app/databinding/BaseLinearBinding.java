/*
 * Abstract base for bindings that hold just a root LinearLayout and accept no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public BaseLinearBinding(View view, LinearLayout linearLayout, Object bindingComponent) {
        // The component comes last in this constructor but first in the ViewDataBinding call; 0
        // means no observable fields.
        super(bindingComponent, view, 0);
        this.rootLayout = linearLayout;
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
