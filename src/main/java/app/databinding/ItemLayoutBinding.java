/*
 * Declares an abstract binding holding a layout, an icon and a title view, which subclasses pass
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView iconView;
    public final TextView titleView;

    public ItemLayoutBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, ImageView iconView, TextView titleView) {
        // Zero local fields plus the false returns below mean this binding observes nothing and
        // takes no variables.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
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
