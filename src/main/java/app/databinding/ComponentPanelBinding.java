/*
 * Declares the abstract binding for a panel layout, which holds thirteen final fields set once in
 * the constructor: twelve views and one TextPairBinding. It accepts no binding variables. A
 * concrete subclass must pass its mapped views in the constructor's parameter order, which differs
 * from the order the fields are declared in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentPanelBinding extends ViewDataBinding {

    public final AppCompatTextView actionText;
    public final TextPairBinding infoSection;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconMiddle;
    public final AppCompatImageView iconStart;

    public final LinearLayoutCompat bottomLayout;
    public final LinearLayoutCompat leftLayout;
    public final LinearLayoutCompat listLayout;
    public final LinearLayoutCompat rightLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final ConstraintLayout rootLayout;

    public ComponentPanelBinding(Object bindingComponent,
                                 View root,
                                 ConstraintLayout rootLayout,
                                 LinearLayoutCompat listLayout,
                                 TextPairBinding infoSection,
                                 LinearLayoutCompat bottomLayout,
                                 AppCompatImageView iconStart,
                                 AppCompatImageView iconMiddle,
                                 AppCompatImageView iconEnd,
                                 LinearLayoutCompat leftLayout,
                                 LinearLayoutCompat rightLayout,
                                 AppCompatTextView titleText,
                                 AppCompatTextView subtitleText,
                                 AppCompatTextView valueText,
                                 AppCompatTextView actionText) {
        // Passes 1 as the number of local observable fields the base class tracks, while the other
        // panel-style bindings in this package pass 0.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.infoSection = infoSection;
        this.bottomLayout = bottomLayout;
        this.iconStart = iconStart;
        this.iconMiddle = iconMiddle;
        this.iconEnd = iconEnd;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable ID, which tells the data binding framework that this
        // layout declares no variables; any caller trying to set one gets false back.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any observed field, so no field callback causes a rebind through
        // this class.
        return false;
    }
}
