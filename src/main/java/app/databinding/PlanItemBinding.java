/*
 * Binds one plan option row. Eleven view ids map to slots 1 to 11 of the array from mapBindings;
 * seven of those views go to the base class and four are read into locals only. executeBindings
 * only clears the dirty flags, so plan names, prices and the ribbon are filled by code using the
 * base fields. The root is tagged so the binding can be found from its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class PlanItemBinding extends RadioOptionBaseBinding  {
    /**
     * Slot 0 is the root frame layout, so the array size of 12 covers the root plus the eleven ids
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioBtnSelectPlan, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.txvNamePlan, 3);
        sViewsWithIds.put(R.id.layoutInvest, 4);
        sViewsWithIds.put(R.id.txvInvestTitle, 5);
        sViewsWithIds.put(R.id.txvInvestValue, 6);
        sViewsWithIds.put(R.id.layoutSave, 7);
        sViewsWithIds.put(R.id.txvSaveTitle, 8);
        sViewsWithIds.put(R.id.txvSaveValue, 9);
        sViewsWithIds.put(R.id.ribbon, 10);
        sViewsWithIds.put(R.id.txtRibbonName, 11);
    }

    public long mDirtyFlags = -1L;

    public PlanItemBinding(View v, DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 12, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private PlanItemBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives, in order: the radio button, ribbon name, invest title and
        // value, plan name, and save title and value.
        super(bindingComponent, v, (RadioButton)bindings[1], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[9]);
        // Mapped views this binding keeps no field for
        View divider = (View)bindings[2];
        LinearLayout investLayout = (LinearLayout)bindings[4];
        LinearLayout saveLayout = (LinearLayout)bindings[7];
        LinearLayoutCompat ribbon = (LinearLayoutCompat)bindings[10];
        ((FrameLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Sets flag 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
