/*
 * Exposes a text label and its icon from an inflated layout. It accepts no variables and observes
 * no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RuleLabelBinding extends ViewDataBinding {
    public final static int includeIndex = 0;

    public final AppCompatTextView ruleLabel;
    public final AppCompatImageView ruleLabelIcon;

    /**
     * The label comes before the icon here. The concrete subclass passes slot 2 first and slot 1
     * second to match.
     */
    public RuleLabelBinding(Object bindingComponent, View root, AppCompatTextView ruleLabel, AppCompatImageView ruleLabelIcon) {
        super
                (bindingComponent, root, 0);
        this.ruleLabel = ruleLabel;
        this.ruleLabelIcon = ruleLabelIcon;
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
