/*
 * Abstract base binding for a radio option row: one radio button and six text views, supplied by a
 * concrete subclass. With no local observable fields and no variables, setVariable and
 * onFieldChange always return false, so these views change only when code sets them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBaseBinding extends ViewDataBinding {

    public RadioOptionBaseBinding(Object bindingComponent,
                                  View rootView,
                                  RadioButton optionRadio,
                                  AppCompatTextView labelView,
                                  AppCompatTextView valueView,
                                  AppCompatTextView hintView,
                                  AppCompatTextView detailView,
                                  AppCompatTextView footerView,
                                  AppCompatTextView captionView) {
        // 0 local observable fields, so there is nothing for onFieldChange to react to.
        super(bindingComponent, rootView, 0);
        this.optionRadio = optionRadio;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.captionView = captionView;
    }

    public final RadioButton optionRadio;
    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView hintView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView captionView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so callers that check the result always see false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, whatever field changes.
        return false;
    }
}
