/*
 * Binds a modal layout with a constraint-layout root and nine id-mapped views, four of which are
 * text views handed to the superclass. mapBindings fills a ten-slot array, with index 0 the root
 * and indices 1 to 9 taken from viewIndexMap. The private constructor casts the text views at
 * slots 8, 5, 4 and 7, registers itself on the root view and calls invalidateAll. No variables or
 * includes exist, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class FirstModalPositionBinding extends AbstractFourLabelBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is found
        // without an id.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.constraintLayout4, 1);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.appCompatImageView2, 2);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.imageView, 3);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txv_first_modal_pposition, 4);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.title_first_modal_pposition, 5);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.subtitle_first_modal_pposition, 6);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txvNonPayingPosition, 7);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.title_first_modal_non_pposition, 8);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.subtitle_first_modal_non_pposition, 9);
    }

    /**
     * -1 sets all bits so a fresh instance counts as pending; invalidateAll sets it to 1 and
     * executeBindings sets it back to 0.
     */
    public long pendingFlags = -1;

    public FirstModalPositionBinding(View rootView,
                                     androidx.databinding.DataBindingComponent component) {
        // No include table is passed because this layout has no included layouts.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 10, null, viewIndexMap));
    }

    private FirstModalPositionBinding(View rootView,
                                      androidx.databinding.DataBindingComponent component,
                                      Object[] bindings) {
        super(component, rootView,
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this instance for the root view.
        rootView.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // flag is seen consistently across threads.
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Posts a rebind, which leads to executeBindings on a later frame.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
