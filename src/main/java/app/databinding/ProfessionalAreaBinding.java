/*
 * Binds a professional-area layout with a FrameLayout root. Four tagged views are mapped into a
 * five-slot array, the list, warning balloon and toolbar are passed to the parent, and the binding
 * is stored on the root under the dataBinding key. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and the constructor's final
 * invalidateAll leaves a rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class ProfessionalAreaBinding extends RecyclerToolbarBinding {

    /**
     * Id-to-slot table for slots 1 to 4; the parent receives slots 3, 4 and 2 in that order, and
     * slot 1 is only type-checked.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.appBarLayoutProfessionalArea, 1);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.toolbarProfessionalArea, 2);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.professionalAreaResult, 3);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.selectionLimitExceededProfessionalArea, 4);
    }
    public long mDirtyFlags = -1L;

    public ProfessionalAreaBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots hold the root in slot 0 plus the four ids from sViewsWithIds; null means no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProfessionalAreaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // the cast only checks the view type; the view itself is not kept
        com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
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
            // A nonzero value means work is pending: 0x1 right after construction, and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
