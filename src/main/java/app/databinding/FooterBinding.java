/*
 * Holds the views of a footer block, namely title, divider, subtitle, icon, footer text and footer
 * link, as final fields a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {

    public static final int noIncludeId = 0;

    @NonNull public final TextView titleText;

    @NonNull public final View divider;

    @NonNull public final TextView subtitleText;

    @NonNull public final ImageView iconImage;

    @NonNull public final TextView footerText;

    @NonNull public final TextView footerLinkText;

    /**
     * Views must be passed as title, divider, subtitle, icon, footer text, footer link, and each
     * is stored as given.
     */
    public FooterBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull TextView titleText, @NonNull View divider, @NonNull TextView subtitleText,
                         @NonNull ImageView iconImage, @NonNull TextView footerText, @NonNull TextView footerLinkText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.footerLinkText = footerLinkText;
    }

    /**
     * Rejects every variable, and onFieldChange also returns false, so neither variables nor
     * observed field changes can trigger a rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
