/*
 * Concrete binding over PolicyBaseBinding whose constructor hands the base no views. mapBindings
 * still fills a four-slot array from viewIds, and slot 0 is cast to LinearLayout with its plain
 * tag cleared. The root is then tagged with this binding, and invalidateAll marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class PolicyBinding2 extends PolicyBaseBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.policy_appbar, 1);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.policyToolbar, 2);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.policyList, 3);
    }

    public PolicyBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PolicyBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);

        // This keyed tag lets DataBindingUtil.getBinding find this object from the root view
        // later. It is separate from the plain tag cleared above.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because invalidateAll
            // leaves the value at 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
