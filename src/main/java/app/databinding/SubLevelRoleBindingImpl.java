/*
 * Builds the concrete binding for a layout holding one checkbox. It maps the checkbox into slot 1,
 * passes it to CheckBoxBaseBinding, tags the root with this binding and schedules a first pass.
 * dirtyFlags only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class SubLevelRoleBindingImpl extends CheckBoxBaseBinding  {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The checkbox is slot 1 and the root is slot 0, giving the 2 slots passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.checkBoxSubLevelRole, 1);
    }

    public SubLevelRoleBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Takes the views mapped from the layout so they can go to the base constructor.
    private SubLevelRoleBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view
                , (CheckBox) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the view later.
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock that invalidateAll and executeBindings use for writes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
        // Sets a nonzero flag before requesting a pass, so the pass finds pending work.
        dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
