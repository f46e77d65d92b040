/*
 * Exposes the action button, container and two text views of a card layout as final fields, each
 * set once in the constructor. It accepts no variables and ignores field changes, so screen code
 * fills the texts and click handling directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class CardActionBinding extends ViewDataBinding  {

    public final TintButton actionButton;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public CardActionBinding(Object _bindingComponent, View _root, TintButton actionButton, ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The trailing 0 passed to super is the count of observed local fields, which fits
        // onFieldChange never reacting to anything.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
