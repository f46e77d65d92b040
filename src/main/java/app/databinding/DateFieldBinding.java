/*
 * Abstract binding that keeps a date field's label, value, DateView, start and end labels,
 * container, action and hint views in final fields. It declares no variables and observes no
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.dateview.DateView;

public abstract class DateFieldBinding extends ViewDataBinding {

    public final AppCompatTextView actionView;
    public final DateView dateView;
    public final LinearLayout container;
    public final AppCompatTextView endLabel;
    public final AppCompatTextView hintView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView startLabel;
    public final AppCompatTextView valueView;

    /**
     * Six of the eight views are AppCompatTextView, so argument position alone decides, for
     * example, whether a view becomes startLabel or endLabel.
     */
    public DateFieldBinding(Object bindingComponent, View root, AppCompatTextView labelView, AppCompatTextView valueView, DateView dateView, AppCompatTextView startLabel, AppCompatTextView endLabel, LinearLayout container, AppCompatTextView actionView, AppCompatTextView hintView) {
        super(bindingComponent, root, 0);
        this.actionView = actionView;
        this.labelView = labelView;
        this.dateView = dateView;
        this.endLabel = endLabel;
        this.hintView = hintView;
        this.container = container;
        this.startLabel = startLabel;
        this.valueView = valueView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
