/*
 * Abstract binding holding a TintButton and a nested AppBarBinding; it accepts no variables and
 * reacts to no field changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public abstract class TintButtonContainerBinding extends ViewDataBinding {

    public final AppBarBinding containerBinding;

    public final TintButton tintButton;

    public TintButtonContainerBinding(Object _bindingComponent, View _root,
            TintButton tintButton, AppBarBinding containerBinding) {
        // One local field slot, matching the single nested binding, containerBinding.
        super(_bindingComponent, _root, 1);
        this.containerBinding = containerBinding;
        this.tintButton = tintButton;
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
