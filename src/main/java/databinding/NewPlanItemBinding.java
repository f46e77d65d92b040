/*
 * Binds a layout whose only slot is its root LinearLayout. Construction clears the root's tag,
 * registers the binding on the root and schedules a rebind, which only resets the dirty flag.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

/**
 * Binding for view_new_plan_melratra: a LinearLayout root that binds no views or variables.
 */
public final class NewPlanItemBinding extends ViewDataBinding {
    /**
     * Starts at -1 and is set to 1 by invalidateAll, so hasPendingBindings stays true until
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public NewPlanItemBinding(View root, DataBindingComponent bindingComponent) {
        // One slot: the root.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private NewPlanItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks the binding dirty.
        return false;
    }
}
