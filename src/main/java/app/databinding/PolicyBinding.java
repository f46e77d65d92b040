/*
 * Binds a policy screen layout with a LinearLayout root: three tagged views are mapped into a
 * four-slot array, the HTML text view in slot 3 and the toolbar in slot 2 go to the parent, and
 * the binding records itself on the root. invalidateAll sets mDirtyFlags to 0x1,
 * hasPendingBindings reports whether it is nonzero, and executeBindings resets it to 0, all under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class PolicyBinding extends ToolbarHtmlBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.policy_appbar, 1);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.policyToolbar, 2);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.policyText, 3);
    }
    /**
     * The initial -1 marks every bit dirty; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public PolicyBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 4 is slot 3, the highest in sViewsWithIds, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // the cast only checks the view type; the view itself is not kept
        com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here; resetting the flags is the whole effect.
            mDirtyFlags = 0;
        }
    }
}
