/*
 * Abstract base binding that exposes a linear layout and a title text view; it has no observable
 * fields or variables, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBaseBinding extends ViewDataBinding {

    public TextLayoutBaseBinding(Object bindingComponent, View rootView, LinearLayout layoutRoot, AppCompatTextView titleView) {
        // Zero local observable fields are tracked, so no field change can reach onFieldChange.
        super(bindingComponent, rootView, 0);
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
    }

    public final LinearLayout layoutRoot;
    public final AppCompatTextView titleView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
