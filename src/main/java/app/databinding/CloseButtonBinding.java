/*
 * Abstract binding that exposes one ImageButton and nothing else; it takes no variables and
 * watches no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class CloseButtonBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public CloseButtonBinding(Object _bindingComponent, View _root,
            ImageButton closeButton) {
        // A count of 0 reserves no local field slots, since this binding holds no nested binding.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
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
