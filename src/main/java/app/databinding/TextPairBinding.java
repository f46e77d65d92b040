/*
 * Abstract binding that holds two AppCompatTextView fields, set once from constructor arguments,
 * with no variables and no field observation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;


    /**
     * Both parameters share one type, so passing them in reverse order compiles without any error.
     */
    public TextPairBinding(Object bindingComponent, View root, AppCompatTextView firstText,
                              AppCompatTextView secondText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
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
