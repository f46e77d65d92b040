/*
 * Abstract binding that keeps two TintButtons, a close ImageButton, a FlexboxLayout and three text
 * views in final fields. It refuses both variables and field changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FilterChipsBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView footerView;
    public final TintButton leftButton;
    public final TintButton rightButton;
    public final TextView subtitleView;
    public final FlexboxLayout tagsLayout;
    public final TextView titleView;

    /**
     * leftButton and rightButton share the TintButton type, as do the three TextView parameters,
     * so swapped arguments still compile and only misplace views.
     */
    public FilterChipsBinding(Object bindingComponent, View root, TintButton leftButton, TintButton rightButton, ImageButton closeButton, FlexboxLayout tagsLayout, TextView titleView, TextView subtitleView, TextView footerView) {
        super(bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.closeButton = closeButton;
        this.tagsLayout = tagsLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever forces a rebind.
        return false;
    }
}
