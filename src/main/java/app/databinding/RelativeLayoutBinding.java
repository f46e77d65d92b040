/*
 * Abstract binding that keeps one RelativeLayout in a public field, with no variables and no field
 * observation.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

    public final RelativeLayout root;


    public RelativeLayoutBinding(Object bindingComponent, View root, RelativeLayout layout) {
        super(bindingComponent, root, 0);
        // The field named root gets the layout argument; the constructor's own root parameter goes
        // only to super.
        this.root = layout;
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
