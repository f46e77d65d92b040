/*
 * Holds the views of a confirmation dialog, namely a confirm button, an icon, a message text and
 * the content layout, all handed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public static final int noIncludeId = 0;

    @NonNull public final TintButton confirmButton;

    @NonNull public final ImageView iconImage;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final TextView messageText;

    /**
     * Message text comes before the content layout here, the reverse of the field order.
     */
    public ConfirmDialogBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull TintButton confirmButton, @NonNull ImageView iconImage,
                                @NonNull TextView messageText, @NonNull ConstraintLayout contentLayout) {
        // No observable local fields.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
    }

    /**
     * Both overrides return false, so setting variables and field changes have no effect on this
     * binding.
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
