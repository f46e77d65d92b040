/*
 * Abstract base holding a root LinearLayout and one TextView; it declares no variables and
 * observes no fields, so setVariable and onFieldChange return false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearTextBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView textView;

    public BaseLinearTextBinding(Object obj, View view, LinearLayout linerLayout, TextView txtView) {
        // obj is the binding component handed to ViewDataBinding, with 0 observable fields.
        super(obj, view, 0);

        this.rootLayout = linerLayout;
        this.textView = txtView;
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
