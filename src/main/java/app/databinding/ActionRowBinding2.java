/*
 * Gives typed, final access to the views of a row made of a title, a container for buttons, one
 * action button and primary and secondary text, so callers use fields instead of id lookups. A
 * concrete subclass supplies every view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ActionRowBinding2 extends ViewDataBinding {

    @NonNull public final TextView titleText;
    @NonNull public final LinearLayout buttonsContainer;
    @NonNull public final TintButton actionButton;
    @NonNull public final TextView primaryText;
    @NonNull public final TextView secondaryText;

    public ActionRowBinding2(@NonNull Object bindingComponent, @NonNull View root, @NonNull TextView titleText, @NonNull LinearLayout buttonsContainer, @NonNull TintButton actionButton, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        // Zero tells the base binding there are no observable local fields to track for this
        // layout.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.buttonsContainer = buttonsContainer;
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Declines every variable id, so no layout variable can be set on this row.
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
