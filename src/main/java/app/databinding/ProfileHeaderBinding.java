/*
 * Base binding holding title, subtitle and footer TextViews, an icon ImageView and a divider View.
 * It takes no layout variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final View divider;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView footerText;

    /**
     * The parameter order differs from the field order: title, divider, icon, subtitle, then
     * footer. Subclasses must pass the views in this order.
     */
    public ProfileHeaderBinding(Object bindingComponent, View view, TextView titleText, View divider, ImageView iconImage, TextView subtitleText, TextView footerText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
