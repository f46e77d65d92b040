/*
 * Base binding holding a single LinearLayout container, with no layout variables and no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding2 extends ViewDataBinding {
    public final LinearLayout container;

    /**
     * The argument order is view, container, then bindingComponent, while super takes the
     * component first.
     */
    public LinearLayoutBinding2(View view, LinearLayout container, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.container = container;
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
