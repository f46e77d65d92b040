/*
 * Binds the plan selection screen, which includes the view_plan_card2 layout as a nested binding.
 * mapBindings fills fifteen slots: the root scroll view, the constraint layout hosting the
 * include, the included binding, and twelve id-mapped views held only as locals. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the included binding, so a rebind of this
 * screen also refreshes the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class SelectPlanBinding extends FormBaseBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1 and its binding is stored at slot 2, with 15
        // as the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"view_plan_card2"}, new int[]{2}, new int[]{R.layout.view_plan_card2});
        
        // Id-mapped views take slots 3 to 14, after the root, the host layout and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_margin, 3);
        sViewsWithIds.put(R.id.end_margin, 4);
        sViewsWithIds.put(R.id.headerBackground, 5);
        sViewsWithIds.put(R.id.textviewSelectplanStartfreeuse, 6);
        sViewsWithIds.put(R.id.textviewSelectplanEndtrialdate, 7);
        sViewsWithIds.put(R.id.viewAligner, 8);
        sViewsWithIds.put(R.id.textviewSelectplanCoupontitle, 9);
        sViewsWithIds.put(R.id.melratraInputSelectplanCoupontext, 10);
        sViewsWithIds.put(R.id.textviewSelectplanSuccesscoupon, 11);
        sViewsWithIds.put(R.id.imageviewSelectplanSuccesscoupon, 12);
        sViewsWithIds.put(R.id.tintbuttonSelectplanApplycoupon, 13);
        sViewsWithIds.put(R.id.tintbuttonSelectplanContinue, 14);
    }

    public long mDirtyFlags = -1L;

    public SelectPlanBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private SelectPlanBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ContainerBinding2)bindings[2], (NestedScrollView)bindings[0], (ConstraintLayout)bindings[1]);
        // Mapped views this binding keeps no field for
        MelratraCustomInput couponInput = (MelratraCustomInput)bindings[10];
        Guideline endMargin = (Guideline)bindings[4];
        View headerBackground = (View)bindings[5];
        ImageView successCouponImage = (ImageView)bindings[12];
        Guideline startMargin = (Guideline)bindings[3];
        TextView couponTitle = (TextView)bindings[9];
        TextView endTrialDate = (TextView)bindings[7];
        TextView startFreeUse = (TextView)bindings[6];
        TextView successCouponText = (TextView)bindings[11];
        TintButton applyCouponButton = (TintButton)bindings[13];
        TintButton continueButton = (TintButton)bindings[14];
        View viewAligner = (View)bindings[8];
        // Marking the included binding as contained makes its rebind requests go through this
        // parent binding.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }

        // Clearing the tags on the root and host layout removes their layout binding markers once
        // they are mapped.
        this.scrollView.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The included binding is invalidated too, so a full refresh also covers its views.
        this.toolbarInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's pending bindings after this binding's flags are reset.
        executeBindingsOn(this.toolbarInclude);
    }
}
