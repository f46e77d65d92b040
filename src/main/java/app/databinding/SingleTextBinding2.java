/*
 * Abstract binding holding a single TextView field, with no variables and no observed fields, so
 * both overrides return false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    /**
     * Set in the static block, so it is not a compile-time constant; callers read 0 at run time
     * rather than inlining it.
     */
    public static final int INITIAL_VALUE;
    public final TextView singleText;

    static {
        INITIAL_VALUE = 0;
    }

    public SingleTextBinding2(Object _bindingComponent, View _root, TextView singleText) {
        super(_bindingComponent, _root, 0);
        this.singleText = singleText;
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
