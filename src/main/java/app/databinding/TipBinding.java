/*
 * Concrete binding that finds a tip layout's views and passes only the ConstraintLayout root to
 * ConstraintContainerBinding. viewIds assigns nine ids to slots 1 to 9, and mapBindings fills a
 * ten-slot array. The constructor then clears the plain tag of the inherited rootLayout, tags the
 * root with this binding and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TipBinding extends ConstraintContainerBinding  {

    /**
     * Slot numbers here must stay below the 10 given to mapBindings.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.viewTipSectionTitle, 1);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.viewTipCollapseButton, 2);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.viewTipContentCard, 3);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.viewTipContent, 4);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.viewTipDivider, 5);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.viewTipOpenCv, 6);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.viewTipLabel, 7);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.viewTipLikeTip, 8);
        viewIds.put(br.com.melratra.app.vagas.empregos.R.id.viewTipDislikeTip, 9);
    }

    public TipBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private TipBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 holds the layout's outer view and is cast to ConstraintLayout; a different outer
        // view type would throw ClassCastException here.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);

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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only resets mDirtyFlags to 0. That makes hasPendingBindings return false until the next
     * invalidateAll, and no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
