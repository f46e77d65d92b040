/*
 * Declares an abstract binding that holds eleven view references, which subclasses fill in through
 * the constructor. It registers no observable fields and accepts no variables, so it never reacts
 * to data changes on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TintButton actionButton;
    public final TextView dateView;
    public final TextView messageView;
    public final ImageView closeIcon;
    public final TextView headerView;
    public final TextView bodyView;
    public final ImageView logoImage;
    public final LinearLayout footerLayout;

    public ContentBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView titleView, TextView subtitleView, TintButton actionButton, TextView dateView, TextView messageView, ImageView closeIcon, TextView headerView, TextView bodyView, ImageView logoImage, LinearLayout footerLayout) {
        // Passes 0 as the local field count, so no observable objects are tracked for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.dateView = dateView;
        this.messageView = messageView;
        this.closeIcon = closeIcon;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.logoImage = logoImage;
        this.footerLayout = footerLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable id is recognised, whatever value is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never marks this binding dirty or requests a rebind.
        return false;
    }
}
