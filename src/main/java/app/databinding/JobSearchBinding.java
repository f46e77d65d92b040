/*
 * Binds the job search screen: a collapsing app bar header with role, cities, salary and save
 * controls, a sort row, an empty-state block with a change-search button, the results list, a
 * maximum-search warning and an error block. The constructor maps 25 ids into a 26-slot array and
 * passes 22 of those views to the parent binding in the order its constructor expects. The
 * collapsing toolbar and the location and salary icons are cast but not stored. With no variables,
 * dirtyFlags only tracks whether a rebind is pending; invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import br.com.melratra.app.vagas.empregos.R;

public final class JobSearchBinding extends ApplyScreenBinding {
    /**
     * Slots 1 to 25 in the mapBindings array; the static block's chained assignment creates the
     * table and registers job_search_appbar as slot 1 in one statement.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Defaults to 0 and is set to -1 in the constructor, then to 1 by invalidateAll, so it is
     * non-zero from construction until the first rebind.
     */
    public long dirtyFlags;

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.job_search_appbar, 1);
        JobSearchBinding.viewsWithIds.put(R.id.collapsingToolbar, 2);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_header, 3);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_go_back, 4);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_ppd_icon, 5);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_role, 6);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_location_icon, 7);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_cities, 8);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_save, 9);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_save_text, 10);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_save_icon, 11);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_salary_icon, 12);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_salary_value, 13);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_jobs_found, 14);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_sort_edit, 15);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_sort_method, 16);
        JobSearchBinding.viewsWithIds.put(R.id.job_ad_empty_state_container, 17);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_no_results_title, 18);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_no_results_message, 19);
        JobSearchBinding.viewsWithIds.put(R.id.job_ad_change_search, 20);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_list, 21);
        JobSearchBinding.viewsWithIds.put(R.id.layoutMaxSearchJobs, 22);
        JobSearchBinding.viewsWithIds.put(R.id.maxSearchJobs, 23);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_error_container, 24);
        JobSearchBinding.viewsWithIds.put(R.id.job_search_error_message, 25);
    }

    public JobSearchBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // 26 is the root slot plus the 25 ids in the table.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 26, null, JobSearchBinding.viewsWithIds));
    }

    private JobSearchBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, final Object[] array) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 20 (the
        // change-search button) comes first, slot 17 (the empty-state container) second, and slot
        // 1 (the app bar) third. A wrong index binds the wrong view or fails with a
        // ClassCastException at construction.
        super(bindingComponent, view, (TintButton)array[20], (LinearLayout)array[17], (AppBarLayout)array[1], (TextView)array[8], (LinearLayout)array[24], (TextView)array[25], (View)array[4], (RelativeLayout)array[3], (TextView)array[14], (RecyclerView)array[21], (TextView)array[19], (TextView)array[18], (AppCompatImageView)array[5], (TextView)array[6], (TextView)array[13], (LinearLayout)array[9], (AppCompatImageView)array[11], (TextView)array[10], (LinearLayout)array[15], (TextView)array[16], (LinearLayout)array[22], (WarningBalloon)array[23]);
        // Assigned only after super returns, since a field cannot be set before the superclass
        // constructor.
        this.dirtyFlags = -1L;
        // Views that are mapped but not kept as fields
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)array[2];
        final AppCompatImageView locationIcon = (AppCompatImageView)array[7];
        final AppCompatImageView salaryIcon = (AppCompatImageView)array[12];
        ((CoordinatorLayout)array[0]).setTag(null);
        // Tags the root so DataBindingUtil can return this instance for the same view later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so
            // each call sees a consistent value.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested outside the lock; the rebind runs later and ends in executeBindings resetting
        // the flag to 0.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
