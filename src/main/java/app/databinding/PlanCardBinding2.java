/*
 * Binds a plan card layout of eight slots, passing four text views to the parent and marking the
 * whole binding dirty at construction. Because executeBindings only resets the flag, nothing in
 * the views changes when a rebind runs. The flag lets hasPendingBindings and the framework's
 * rebind scheduling behave as they do for any binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class PlanCardBinding2 extends FourTextBinding {

    /**
     * Seven IDs fill slots 1 to 7, with the root at 0, which gives the 8 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.cardView, 1);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.layoutInvest, 2);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txvInvestTitle, 3);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txvInvestValue, 4);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txvTitlePlan, 5);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txtTitle, 6);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.txvExclusivePrice, 7);
    }

    public PlanCardBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_IDS));
    }

    private PlanCardBinding2(View view, DataBindingComponent component, Object[] views) {
        // The parent receives slots 6, 7, 4 and 5, that is txtTitle, txvExclusivePrice,
        // txvInvestValue and txvTitlePlan. The card, the invest layout and the invest title at
        // slots 1 to 3 stay local.
        super(component, view, (AppCompatTextView) views[6], (AppCompatTextView) views[7], (AppCompatTextView) views[4], (AppCompatTextView) views[5]);
        this.dirtyFlags = -1L;
        CardView cardView = (CardView) views[1];
        LinearLayout linearLayout = (LinearLayout) views[2];
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 rather than -1 still reads as pending, and requestRebind then schedules
            // the executeBindings call that clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
