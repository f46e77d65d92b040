/*
 * Declares the abstract binding for a card laid out in a RelativeLayout, keeping its root layout,
 * title, detail text and icon as final fields set once by the constructor. It observes no fields
 * and accepts no variables, so setVariable and onFieldChange both return false for every input.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeCardBinding extends ViewDataBinding {

    public final TextView detailText;
    public final ImageView iconImage;
    public final TextView titleText;
    public final RelativeLayout rootLayout;

    public RelativeCardBinding(Object bindingComponent,
                               View root,
                               RelativeLayout rootLayout,
                               TextView detailText,
                               ImageView iconImage,
                               TextView titleText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.titleText = titleText;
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
