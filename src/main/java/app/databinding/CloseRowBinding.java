/*
 * Binds a row made of a close image button and a title text, keeping both as final fields supplied
 * by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CloseRowBinding extends ViewDataBinding {

    @NonNull public final ImageButton closeButton;

    @NonNull public final TextView titleText;

    public CloseRowBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ImageButton closeButton, @NonNull TextView titleText) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    /**
     * No variables are accepted and no field changes are observed, so this binding never schedules
     * work of its own.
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
