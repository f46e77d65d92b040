/*
 * Declares a binding that exposes a title, subtitle, footer, price and action text views plus an
 * HTML description view. It binds no variables and ignores observable field changes.
 */
package app.databinding;

import android.view.View;

public abstract class SummaryBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView descriptionView;
    public final android.widget.TextView footerView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView actionView;

    public SummaryBinding(Object _bindingComponent, View _root, android.widget.TextView titleView, android.widget.TextView subtitleView, com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView descriptionView, android.widget.TextView footerView, android.widget.TextView priceView, android.widget.TextView actionView) {
        // Zero local field slots; nothing is observed, matching onFieldChange always returning
        // false.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.priceView = priceView;
        this.actionView = actionView;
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
