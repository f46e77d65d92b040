/*
 * Binds a showcase card whose layout includes item_card_feat_competitiveness, and keeps the card,
 * the included child binding and the root ConstraintLayout as parent fields. Both the include
 * table and the id table feed mapBindings at construction, and the child is registered as a
 * contained binding. hasPendingBindings, invalidateAll and executeBindings each act on this
 * binding and then on the child, so they stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class ShowcaseCardBinding extends ButtonBarBinding2 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Sized 8 to match the slot count. setIncludes(1, ...) says the view in slot 1 contains an
        // include of item_card_feat_competitiveness whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"item_card_feat_competitiveness"},
                new int[]{2},
                new int[]{br.com.melratra.app.vagas.empregos.R.layout.item_card_feat_competitiveness});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 hold the root, the card and the included
        // binding.
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.titleShowCase, 4);
        sViewsWithIds.put(R.id.subTitleShowCase, 5);
        sViewsWithIds.put(R.id.icArrow, 6);
        sViewsWithIds.put(R.id.imgPeople, 7);
    }

    public ShowcaseCardBinding(View root, DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings create the included layout's binding and store it in
        // slot 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShowcaseCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The card (slot 1) becomes leftButton, the included binding (slot 2) becomes main, and
        // the root (slot 0) becomes rightButton, which the next lines read back through those
        // fields.
        super(bindingComponent, root, (CardView) bindings[1],
                (ComponentPanelBinding) bindings[2],
                (ConstraintLayout) bindings[0]);
        ((CardView) this.leftButton).setTag(null);
        ViewDataBinding componentPanel = (ComponentPanelBinding) this.main;
        if (componentPanel != null) {
            // Registers the included binding as a child of this one, so its rebinds are run as
            // part of this binding.
            setContainedBinding(componentPanel);
        }
        ((ConstraintLayout) this.rightButton).setTag(null);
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
        // Also reports work pending in the included binding, so the card is not treated as settled
        // while the child still has pending work.
        if (((ComponentPanelBinding) this.main).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 here where the other bindings use 1; hasPendingBindings only checks for
            // non-zero.
            mDirtyFlags = 2L;
        }
        ((ComponentPanelBinding) this.main).invalidateAll();
        // Scheduled after the child is invalidated, so one frame rebinds both.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings right after clearing this one's flag, so one pass updates
        // both.
        executeBindingsOn(((ComponentPanelBinding) this.main));
    }
}
