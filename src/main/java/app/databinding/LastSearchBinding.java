/*
 * Concrete binding for a last-search section. It maps a content LinearLayout and a RecyclerView
 * into LinearListBinding, checks the label's type, and binds no data. Its single dirty bit only
 * marks that a rebind was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

public final class LastSearchBinding extends LinearListBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        // Slots 1 to 3 are id-mapped; slot 0 is the root ConstraintLayout.
        sViewIds.put(R.id.contentLastSearch, 1);
        sViewIds.put(R.id.home_suggestion_label, 2);
        sViewIds.put(R.id.rvLastSearch, 3);
    }

    public LastSearchBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private LastSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2, the label, is skipped here because LinearListBinding has no field for it.
        super(bindingComponent, root, (LinearLayout) bindings[1], (RecyclerView) bindings[3]);
        mDirtyFlags = -1;
        // Type check only; the label view has no field.
        AppCompatTextView homeSuggestionLabel = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After this call, DataBindingUtil.getBinding on root returns this object.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pending rebind; executeBindings will only clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
}
