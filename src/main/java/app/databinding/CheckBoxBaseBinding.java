/*
 * Abstract binding base that holds one check box and declares no variables or observed fields, so
 * both overrides always answer false to the framework.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBaseBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public CheckBoxBaseBinding(Object obj, View view, CheckBox checkBox) {
        super(obj, view, 0);
        this.checkBox = checkBox;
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
