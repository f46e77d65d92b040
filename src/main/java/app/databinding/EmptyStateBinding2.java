/*
 * Abstract binding that holds an empty-state layout's title, divider, icon, subtitle and footer
 * views. It has no variables and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding2 extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public final View divider;
    public final ImageView iconView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Title, subtitle and footer are all TextView, so their argument positions must match the
     * fields they are meant for.
     */
    public EmptyStateBinding2(Object bindingComponent, View root, TextView titleView, View divider, ImageView iconView, TextView subtitleView, TextView footerView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.divider = divider;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
