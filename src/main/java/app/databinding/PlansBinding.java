/*
 * Binds the plans screen inside a ScrollView: a title, a back arrow, the plan list, an info title,
 * an advantages container, a more-info text, an HTML pre-footer, a terms text, an agree checkbox
 * and a select-plan button. All ten mapped views go to the parent binding, in its parameter order
 * rather than slot order. With no variables, mDirtyFlags only marks a requested rebind, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class PlansBinding extends BaseRecyclerBinding {
    /**
     * Slots 1 to 10; slot 0 is the ScrollView root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvScreenTitle, 1);
        sViewsWithIds.put(R.id.backArrow, 2);
        sViewsWithIds.put(R.id.listPlans, 3);
        sViewsWithIds.put(R.id.txvInfoPlansTitle, 4);
        sViewsWithIds.put(R.id.advantagesContainer, 5);
        sViewsWithIds.put(R.id.txvMoreInfo, 6);
        sViewsWithIds.put(R.id.txvPreFooter, 7);
        sViewsWithIds.put(R.id.termsAndCondition, 8);
        sViewsWithIds.put(R.id.checkAgreeWithTerms, 9);
        sViewsWithIds.put(R.id.btnSelectPlan, 10);
    }

    public PlansBinding(View root, DataBindingComponent bindingComponent) {
        // Eleven slots: the root plus ten ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PlansBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order by slot is advantages container (5), back arrow (2), select button (10),
        // checkbox (9), plan list (3), terms (8), info title (4), more info (6), pre-footer (7)
        // and screen title (1). Each cast must match the parent's parameter type at that position.
        super(bindingComponent, root, (LinearLayout) bindings[5], (View) bindings[2], (TintButton) bindings[10], (CheckBox) bindings[9], (RecyclerView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (HTMLTextView) bindings[7],
                (AppCompatTextView) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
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
            mDirtyFlags = 1L;
        }
        // Scheduled after the lock is released; executeBindings later sets the flag back to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
