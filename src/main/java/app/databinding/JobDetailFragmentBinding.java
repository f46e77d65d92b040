/*
 * Binds the job detail screen. A static table tells mapBindings where three included layouts sit
 * and which view IDs fill slots 5 to 57, and the resulting 58-slot array is handed to the
 * superclass constructor. The superclass exposes three child bindings, jobHeader, jobInfo and
 * jobFooter. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * dirty flag and then pass through to those children. Construction ends with invalidateAll, which
 * schedules a first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.feature.job.view.CVSentView;
import com.melratra.app.ui.components.melratra.dateview.DateView;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.sectionview.SectionView;

public final class JobDetailFragmentBinding extends JobDetailsBinding {

    /**
     * Describes the layout includes for each containing slot. Its size of 58 matches the bindings
     * count, and each setIncludes call names the included layouts inside one parent view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_INDEXES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(
                58);
        // Slot 0, the root RelativeLayout, contains one include, and its binding is stored in slot
        // 4.
        INCLUDES.setIncludes(0,
                new String[]{"include_empty_state_fragment_job_detail"},
                new int[]{4},
                new int[]{R.layout.include_empty_state_fragment_job_detail});
        // Slot 1, the inner LinearLayout, contains two includes stored in slots 2 and 3. The three
        // arrays list them in the same order, so they must stay the same length and stay aligned.
        INCLUDES.setIncludes(1,
                new String[]{"include_info_strip", "item_card_feat_competitiveness"},
                new int[]{2, 3},
                new int[]{R.layout.include_info_strip, R.layout.item_card_feat_competitiveness});
        // Slots 5 through 57 come from view IDs; slots 0 to 4 are absent because they are filled
        // from the root, the inner layout and the include table above.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.job_ad_scroll_view, 5);
        VIEW_INDEXES.put(R.id.toolbar_job_detail, 6);
        VIEW_INDEXES.put(R.id.cardView2, 7);
        VIEW_INDEXES.put(R.id.job_ad_title, 8);
        VIEW_INDEXES.put(R.id.job_ad_hirer, 9);
        VIEW_INDEXES.put(R.id.job_ad_title_ppd, 10);
        VIEW_INDEXES.put(R.id.job_ad_date, 11);
        VIEW_INDEXES.put(R.id.job_ad_positions, 12);
        VIEW_INDEXES.put(R.id.job_ad_location, 13);
        VIEW_INDEXES.put(R.id.job_ad_cities_link, 14);
        VIEW_INDEXES.put(R.id.job_ad_salary, 15);
        VIEW_INDEXES.put(R.id.job_applied_date, 16);
        VIEW_INDEXES.put(R.id.job_ad_expired_message, 17);
        VIEW_INDEXES.put(R.id.linkQuestion, 18);
        VIEW_INDEXES.put(R.id.llyBadgeCandidateScore, 19);
        VIEW_INDEXES.put(R.id.txvBadgeCandidateScore, 20);
        VIEW_INDEXES.put(R.id.titleEasyApplyJob, 21);
        VIEW_INDEXES.put(R.id.subTitleEasyApplyJob, 22);
        VIEW_INDEXES.put(R.id.infoAggregatedJob, 23);
        VIEW_INDEXES.put(R.id.titleAggregatedJobDetail, 24);
        VIEW_INDEXES.put(R.id.txtAggregatedJobDetail, 25);
        VIEW_INDEXES.put(R.id.jod_qualification_divider3, 26);
        VIEW_INDEXES.put(R.id.job_ad_about, 27);
        VIEW_INDEXES.put(R.id.job_ad_benefits, 28);
        VIEW_INDEXES.put(R.id.job_ad_time, 29);
        VIEW_INDEXES.put(R.id.job_ad_contract, 30);
        VIEW_INDEXES.put(R.id.job_ad_company, 31);
        VIEW_INDEXES.put(R.id.containerOnlyForActiveUsers, 32);
        VIEW_INDEXES.put(R.id.job_ad_site, 33);
        VIEW_INDEXES.put(R.id.job_ad_description, 34);
        VIEW_INDEXES.put(R.id.job_ad_company_size, 35);
        VIEW_INDEXES.put(R.id.job_ad_area, 36);
        VIEW_INDEXES.put(R.id.jod_qualification_divider, 37);
        VIEW_INDEXES.put(R.id.job_ad_qualification, 38);
        VIEW_INDEXES.put(R.id.job_ad_divider, 39);
        VIEW_INDEXES.put(R.id.job_ad_disabilities, 40);
        VIEW_INDEXES.put(R.id.footerLayout, 41);
        VIEW_INDEXES.put(R.id.exclusiveJobsLayout, 42);
        VIEW_INDEXES.put(R.id.txt_contador, 43);
        VIEW_INDEXES.put(R.id.txt_link, 44);
        VIEW_INDEXES.put(R.id.job_ad_data_buttons, 45);
        VIEW_INDEXES.put(R.id.super_apply, 46);
        VIEW_INDEXES.put(R.id.btn_super_apply, 47);
        VIEW_INDEXES.put(R.id.job_ad_apply, 48);
        VIEW_INDEXES.put(R.id.btnJobAd, 49);
        VIEW_INDEXES.put(R.id.aggregatedJobApply, 50);
        VIEW_INDEXES.put(R.id.jobAdAggregatedJob, 51);
        VIEW_INDEXES.put(R.id.cvSentView, 52);
        VIEW_INDEXES.put(R.id.jobSkipLayout, 53);
        VIEW_INDEXES.put(R.id.job_ad_prev, 54);
        VIEW_INDEXES.put(R.id.job_ad_recommendation_discard, 55);
        VIEW_INDEXES.put(R.id.job_ad_recommendation_discard2, 56);
        VIEW_INDEXES.put(R.id.job_ad_next, 57);
    }

    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with a single bit
     * before any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public JobDetailFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // The count 58 must equal the highest slot index plus one (57 + 1); a smaller array would
        // have no slot for index 57.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 58, INCLUDES, VIEW_INDEXES));
    }

    private JobDetailFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each argument is cast from its slot, so the casts must match the view types in the
        // layout. The included layouts in slots 2, 3 and 4 arrive as binding objects rather than
        // views. Argument order is fixed by the superclass constructor, not by slot number.
        super(bindingComponent, root,
                (FrameLayout) bindings[50],
                (AppCompatTextView) bindings[49],
                (AppCompatTextView) bindings[47],
                (ComponentPanelBinding) bindings[3],
                (LinearLayout) bindings[32],
                (CVSentView) bindings[52],
                (LinearLayout) bindings[42],
                (LinearLayout) bindings[41],
                (TextButtonBinding2) bindings[4],
                (TextLayoutBaseBinding) bindings[2],
                (LinearLayout) bindings[23],
                (SectionView) bindings[27],
                (AppCompatTextView) bindings[51],
                (FrameLayout) bindings[48],
                (SectionView) bindings[28],
                (TextView) bindings[14],
                (SectionView) bindings[31],
                (SectionView) bindings[30],
                (LinearLayout) bindings[45],
                (DateView) bindings[11],
                (SectionView) bindings[34],
                (SectionView) bindings[40],
                (View) bindings[39],
                (TextView) bindings[17],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (ImageButton) bindings[57],
                (TextView) bindings[12],
                (ImageButton) bindings[54],
                (AppCompatTextView) bindings[55],
                (TextView) bindings[15],
                (NestedScrollView) bindings[5],
                (SectionView) bindings[29],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[16],
                (LinearLayoutCompat) bindings[53],
                (View) bindings[37],
                (LinearLayoutCompat) bindings[18],
                (LinearLayout) bindings[19],
                (AppCompatTextView) bindings[22],
                (LinearLayout) bindings[46],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[21],
                (Toolbar) bindings[6],
                (AppCompatTextView) bindings[25],
                (HTMLTextView) bindings[43],
                (TextView) bindings[44],
                (HTMLTextView) bindings[20]);
        // link the included bindings back to this one
        if (jobHeader != null) {
            setContainedBinding(jobHeader);
        }
        if (jobInfo != null) {
            setContainedBinding(jobInfo);
        }
        if (jobFooter != null) {
            setContainedBinding(jobFooter);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls into the three child bindings, and the superclass constructor
        // must already have set those fields.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only this binding's own flags are cleared here; the layout binds no expressions of its
        // own, so nothing else is computed.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs each child binding's pending work as part of this pass, in
        // footer, header, info order.
        executeBindingsOn(jobFooter);
        executeBindingsOn(jobHeader);
        executeBindingsOn(jobInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding first under the lock, then each child in turn, and returns at
            // the first one with work pending; the result is false only when all four are clean.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (jobFooter.hasPendingBindings()) {
            return true;
        }
        if (jobHeader.hasPendingBindings()) {
            return true;
        }
        if (jobInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty; the children are invalidated next, so a
            // single rebind refreshes the whole tree.
            this.dirtyFlags = 0x8L;
        }
        jobFooter.invalidateAll();
        jobHeader.invalidateAll();
        jobInfo.invalidateAll();
        // Called after the children are invalidated, so the scheduled pass sees their flags set as
        // well.
        requestRebind();
    }

}
