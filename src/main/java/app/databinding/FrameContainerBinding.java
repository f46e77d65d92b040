/*
 * Wraps one FrameLayout from an inflated layout so callers can reach it directly. It takes no
 * variables and tracks no observable fields, as the zero local field count passed to the base
 * class shows.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameContainerBinding(Object bindingComponent, View root, FrameLayout frameLayout
    ) {
        super
                (bindingComponent, root, 0);
        this.frameLayout = frameLayout;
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
