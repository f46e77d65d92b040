/*
 * Holds a header view, an icon and a label as final fields supplied by a subclass. Nothing is
 * observed or bound by variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconHeaderBinding extends ViewDataBinding {

    public static final int noIncludeId = 0;

    @NonNull public final View headerView;

    @NonNull public final ImageView iconView;

    @NonNull public final TextView labelView;

    /**
     * Arguments follow the header, icon, label order and are stored as given, with zero observed
     * local fields.
     */
    public IconHeaderBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull View headerView, @NonNull ImageView iconView, @NonNull TextView labelView) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.iconView = iconView;
        this.labelView = labelView;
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
