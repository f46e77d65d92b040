/*
 * Binds a modal with a ScrollView root and a ConstraintLayout at slot 1 into which another layout
 * is included. That included layout's binding sits at slot 2, and the text and button views take
 * slots 3 to 7. The included binding is kept in altView, and invalidateAll, hasPendingBindings and
 * executeBindings each forward to it, so the two act as one unit. This binding's own pending state
 * is only mDirtyFlags, which executeBindings clears before running the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class BigLeapModalBinding extends HtmlButtonBinding5 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Eight slots: the root, the ConstraintLayout, the included binding and the five views in
        // viewIds.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        includes.setIncludes(1, new String[]{"big_leap_modal_layout"}, new int[]{2}, new int[]{R.layout.big_leap_modal_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txv_modal_title, 3);
        viewIds.put(R.id.txv_modal_text, 4);
        viewIds.put(R.id.btn_action, 5);
        viewIds.put(R.id.txv_not_now, 6);
        viewIds.put(R.id.txvSite, 7);
    }

    public BigLeapModalBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private BigLeapModalBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the button at slot 5
        // comes first and the included binding at slot 2 second.
        super(bindingComponent, root, (TintButtonHtmlText) bindings[5], (AbstractFourTextBinding) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Links the included layout's binding back to this one.
        if (this.altView != null) {
            setContainedBinding(this.altView);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 rather than 1 has no effect here, because only a nonzero value is
            // checked.
            this.mDirtyFlags = 2L;
        }
        // The included binding is marked dirty as well, so both rebind on the same pass.
        this.altView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the included layout makes
        // this binding report pending.
        if (this.altView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work as part of this binding's execution.
        executeBindingsOn(this.altView);
    }
}
