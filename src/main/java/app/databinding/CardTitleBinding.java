/*
 * Holds the container and the title, subtitle and action text views of a card heading as final
 * fields supplied by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {

    @NonNull public final ConstraintLayout container;

    @NonNull public final AppCompatTextView actionText;

    @NonNull public final AppCompatTextView subtitleText;

    @NonNull public final AppCompatTextView titleText;

    /**
     * Parameters arrive as container, title, subtitle, action, which differs from the field
     * declaration order, so callers must follow this order.
     */
    public CardTitleBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout container, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView actionText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Returns false for every id, and onFieldChange does the same for every change, so nothing
     * here triggers a rebind.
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
