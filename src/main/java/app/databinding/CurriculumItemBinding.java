/*
 * Concrete binding over CurriculumItemBaseBinding. mapBindings fills a three-slot array using
 * viewIds, and slot 0 becomes the LinearLayout root. The constructor then clears that root's plain
 * tag, tags the root view with this binding and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class CurriculumItemBinding extends CurriculumItemBaseBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.curriculum_item_label, 1);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.curriculum_item_divider, 2);
    }

    public CurriculumItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private CurriculumItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.root.setTag(null);

        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        // Setting mDirtyFlags to 1 here replaces the all-ones start value and makes
        // hasPendingBindings report true until the scheduled pass runs executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 is the whole bind step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
