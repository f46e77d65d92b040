/*
 * Holds direct references to a container and two buttons from an inflated layout, so callers reach
 * them without looking them up by id. No variables can be set, and no observed field changes are
 * handled.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class DualButtonBinding3 extends ViewDataBinding {

    public final LinearLayout buttonContainer;
    public final TintButton firstButton;
    public final TintButton secondButton;

    /**
     * The zero passed to the base constructor means no observable local fields are tracked, so
     * onFieldChange has nothing to react to.
     */
    public DualButtonBinding3(Object bindingComponent, View root, LinearLayout buttonContainer, TintButton firstButton, TintButton secondButton
    ) {
        super
                (bindingComponent, root, 0);
        this.buttonContainer = buttonContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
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
