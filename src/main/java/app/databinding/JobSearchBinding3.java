/*
 * Binds a job search result item across 37 slots. The root LinearLayout (0) includes a
 * scheduled-search banner (2) and a header (3). A LinearLayout at slot 1 includes an info strip
 * (4) and a competitiveness card (5). Slots 6 to 36 come from VIEW_IDS. Nearly every view is
 * passed to the CvSentFormBinding superclass, and the four included bindings become child
 * bindings. Pending state combines the local dirtyFlags with the four children, which
 * invalidateAll and executeBindings visit in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.feature.job.view.CVSentView;
import com.melratra.app.ui.components.melratra.dateview.DateView;
import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class JobSearchBinding3 extends CvSentFormBinding {

  public static final ViewDataBinding.IncludedLayouts
      INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags = -1;

  static  {
    // 37 is the slot count, from 0 up to 36, the highest index in VIEW_IDS.
    INCLUDES = new ViewDataBinding.IncludedLayouts(37);
    // Both of these includes hang off the root at index 0. Names, slots and layouts pair by
    // position, so the banner goes to slot 2 and the header to slot 3.
    INCLUDES.setIncludes(0, new String[] {"item_scheduled_jobsearch_banner", "item_job_search_header"}, new int[] {2, 3}, new int[] {R.layout.item_scheduled_jobsearch_banner, R.layout.item_job_search_header});
    // These two includes hang off the LinearLayout at index 1: the info strip goes to slot 4 and
    // the competitiveness card to slot 5.
    INCLUDES.setIncludes(1, new String[] {"include_info_strip", "item_card_feat_competitiveness"}, new int[] {4, 5}, new int[] {R.layout.include_info_strip, R.layout.item_card_feat_competitiveness});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.item_job_search_main_layout, 6);
    VIEW_IDS.put(R.id.item_job_search_job_from_today_bar, 7);
    VIEW_IDS.put(R.id.item_job_search_title, 8);
    VIEW_IDS.put(R.id.item_job_search_date, 9);
    VIEW_IDS.put(R.id.item_job_search_visualized, 10);
    VIEW_IDS.put(R.id.item_job_search_company, 11);
    VIEW_IDS.put(R.id.item_job_search_cities_link, 12);
    VIEW_IDS.put(R.id.item_job_search_number_of_positions_location, 13);
    VIEW_IDS.put(R.id.item_job_search_salary, 14);
    VIEW_IDS.put(R.id.item_job_search_labels_block, 15);
    VIEW_IDS.put(R.id.item_job_search_description_block, 16);
    VIEW_IDS.put(R.id.item_job_search_description, 17);
    VIEW_IDS.put(R.id.exclusiveJobsLayout, 18);
    VIEW_IDS.put(R.id.txt_locked_job, 19);
    VIEW_IDS.put(R.id.txt_link, 20);
    VIEW_IDS.put(R.id.item_job_search_separator, 21);
    VIEW_IDS.put(R.id.layoutTalteVo, 22);
    VIEW_IDS.put(R.id.btn_super_apply, 23);
    VIEW_IDS.put(R.id.layoutJobApply, 24);
    VIEW_IDS.put(R.id.job_ad_apply, 25);
    VIEW_IDS.put(R.id.btnJobAd, 26);
    VIEW_IDS.put(R.id.linkQuestion, 27);
    VIEW_IDS.put(R.id.layoutAgregateJob, 28);
    VIEW_IDS.put(R.id.aggregated_job_apply, 29);
    VIEW_IDS.put(R.id.btnAgregateJob, 30);
    VIEW_IDS.put(R.id.cvSentViewDivider, 31);
    VIEW_IDS.put(R.id.cvSentView, 32);
    VIEW_IDS.put(R.id.layoutJobHasDisable, 33);
    VIEW_IDS.put(R.id.btnJobHasDisable, 34);
    VIEW_IDS.put(R.id.llyBadgeCandidateScore, 35);
    VIEW_IDS.put(R.id.txvBadgeCandidateScore, 36);
  }
  public JobSearchBinding3(View view,
      DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 37, INCLUDES, VIEW_IDS));
  }

  // Receives the views already mapped from the layout
  private JobSearchBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments must match CvSentFormBinding's parameter order exactly. They are not in slot
    // order: slot 30 comes first and slot 0 comes near the end. Swapping two same-typed entries
    // would store views in the wrong fields without any error, while a type mismatch throws
    // ClassCastException here.
    super(bindingComponent, view, (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[26],
        (AppCompatTextView) bindings[23], (ComponentPanelBinding) bindings[5], (CVSentView) bindings[32],
        (View) bindings[31], (LinearLayout) bindings[18], (JobDetailBinding4) bindings[2],
        (BaseLinearTextBinding) bindings[3], (TextLayoutBaseBinding) bindings[4], (TextView) bindings[12],
        (TextView) bindings[11], (LinearLayout) bindings[1], (DateView) bindings[9], (TextView) bindings[17],
        (LinearLayout) bindings[16], (View) bindings[7], (FlexboxLayout) bindings[15], (LinearLayout) bindings[6],
        (TextView) bindings[13], (TextView) bindings[14], (View) bindings[21], (TextView) bindings[8],
        (ImageView) bindings[10], (FrameLayout) bindings[25], (LinearLayout) bindings[28],
        (LinearLayout) bindings[24], (LinearLayout) bindings[33], (FrameLayout) bindings[22],
        (LinearLayoutCompat) bindings[27], (LinearLayout) bindings[35], (LinearLayout) bindings[0],
        (TextView) bindings[20], (HTMLTextView) bindings[19], (HTMLTextView) bindings[36]);
    FrameLayout aggregatedJobApply = (FrameLayout) bindings[29];
    AppCompatTextView btnJobHasDisable = (AppCompatTextView) bindings[34];
    // Each included binding that is present is registered as a child, so its rebind requests are
    // routed through this item's binding.
    if (this.cvSentViewContent != null) {
      setContainedBinding(this.cvSentViewContent);
    }
    if (this.responseView != null) {
      setContainedBinding(this.responseView);
    }
    if (this.jobDetail1View != null) {
      setContainedBinding(this.jobDetail1View);
    }
    if (this.jobDetail2View != null) {
      setContainedBinding(this.jobDetail2View);
    }
    // Removes the tags that mapBindings used to find these two views, so the tags do not stay on
    // the views.
    this.actionLayoutThree.setTag(null);
    this.responseDetailslayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Marks this binding and all four children dirty so the first pass binds the whole item.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks run in order: the local flag, then responseView, jobDetail1View, jobDetail2View and
    // cvSentViewContent. The method returns at the first one with pending work. The child checks
    // run outside the lock.
    synchronized (this) {if (dirtyFlags != 0) {
          return true;
      }
    }if (responseView.hasPendingBindings()) {
        return true;
    }
    if (jobDetail1View.hasPendingBindings()) {
        return true;
    }
    if (jobDetail2View.hasPendingBindings()) {
        return true;
    }
    if (cvSentViewContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Any non-zero value counts as pending in hasPendingBindings.
    synchronized (this) {this.dirtyFlags = 16;
    }
    // Invalidates the four children in the same order that hasPendingBindings and executeBindings
    // use.
    this.responseView.invalidateAll();
    this.jobDetail1View.invalidateAll();
    this.jobDetail2View.invalidateAll();
    this.cvSentViewContent.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {this.dirtyFlags = 0;
    }
    // Each child's pending bindings run here, so one pass over this binding settles the whole
    // item.
    executeBindingsOn(responseView);
    executeBindingsOn(jobDetail1View);
    executeBindingsOn(jobDetail2View);
    executeBindingsOn(cvSentViewContent);
  }

}
