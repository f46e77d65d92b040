/*
 * Binds the inflated applied-jobs layout. A static table gives each tagged view id a slot, the
 * public constructor has the library walk the view tree into a 27-slot array, and the private
 * constructor hands selected slots to the parent and records this binding on the root. The
 * instance lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
 * all share. Construction ends with invalidateAll, so a new binding reports a pending rebind until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AppliedJobsBinding extends CustomInputFormBinding {

    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is kept for the root,
     * so these ids fill slots 1 to 26, one slot each.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.nestedScrollView, 1);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.appbar, 2);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.collapsingToolbar, 3);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.backButton, 4);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.job_search_role, 5);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.titleCvSent, 6);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvDescription, 7);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.title_status_filter, 8);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.status_filter, 9);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btnAll, 10);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btnOpen, 11);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btnClosed, 12);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.typeSelectCv, 13);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.applied_jobs_error_container, 14);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.applied_jobs_error_message, 15);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.notHasApplies, 16);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.saved_jobs_empty_list_image, 17);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.saved_jobs_empty_list_message, 18);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btnGoToSearch, 19);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.tryAgain, 20);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.HTMLTextView, 21);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvTryAgain, 22);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.applied_jobs_empty_block, 23);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.applied_jobs_empty_list_message, 24);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.applied_jobs_list, 25);
        sViewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.fbScrollToTop, 26);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty even before the
     * constructor's invalidateAll narrows it to 0x1; zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public AppliedJobsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 27 is the highest slot, 26, plus one for the root; null means no included
        // layouts are mapped, and a view absent from the tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private AppliedJobsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 17 of the 26 mapped slots to the parent in the parent's parameter order, not slot
        // order: slot 23 comes first and slot 1 ninth; a view of the wrong type throws
        // ClassCastException, while a null slot casts without error.
        super(bindingComponent, root
            , (CardView) bindings[23]
            , (RecyclerView) bindings[25]
            , (View) bindings[4]
            , (Button) bindings[10]
            , (Button) bindings[12]
            , (TintButton) bindings[19]
            , (Button) bindings[11]
            , (FloatingActionButton) bindings[26]
            , (NestedScrollView) bindings[1]
            , (LinearLayout) bindings[16]
            , (LinearLayoutCompat) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[20]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[22]
            , (MelratraCustomInput) bindings[13]
            );
        // the casts only check the view types; the views themselves are not kept
        HTMLTextView htmlTextView = (HTMLTextView) bindings[21];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        AppCompatTextView emptyListMessage = (AppCompatTextView) bindings[24];
        LinearLayout errorContainer = (LinearLayout) bindings[14];
        AppCompatTextView errorMessage = (AppCompatTextView) bindings[15];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
        TextView jobSearchRole = (TextView) bindings[5];
        ImageView savedEmptyListImage = (ImageView) bindings[17];
        TextView savedEmptyListMessage = (TextView) bindings[18];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key, a tag slot separate from the plain tag
        // cleared just above, so clearing that tag does not remove the binding.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so a fresh binding reports pending work
        // until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the monitor is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the initial -1 or the 0x1 set by invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the only work done here, so hasPendingBindings returns false
            // after this until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
