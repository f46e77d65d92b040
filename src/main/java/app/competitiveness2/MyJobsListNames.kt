package app.competitiveness2

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListLoadingBinding
import app.databinding.RecyclerListBinding2

// The "My jobs" lists' views (layouts fragment_saved_jobs and fragment_saved_searches, ids in
// brackets) under the names their fragments use for them.

/** [saved_jobs_list] */
internal val RecyclerListBinding2.savedJobsList: RecyclerView get() = pagedListView

/** [saved_jobs_error_container] */
internal val RecyclerListBinding2.savedJobsErrorContainer: LinearLayout get() = emptyContent

/** [saved_jobs_error_message] */
internal val RecyclerListBinding2.countLabel: TextView get() = emptyView

/** [saved_searches] */
internal val ListLoadingBinding.savedSearches: RecyclerView get() = list

/** [saved_search_empty_list_message] */
internal val ListLoadingBinding.savedSearchEmptyListMessage: TextView get() = emptyText

/** [btnNotSync] */
internal val ListLoadingBinding.btnNotSync get() = primaryButton

/** [btnSync] */
internal val ListLoadingBinding.btnSync get() = secondaryButton

/** [selectionWarningBalloon] */
internal val ListLoadingBinding.selectionWarningBalloon get() = warningBalloon

// The auto-apply sheet's views (layout layout_auto_apply_bottom_sheet, ids in brackets).

/** [autoApplyOnlySubTitleProfessionalPlan] */
internal val app.databinding.AbstractJobAdBinding.autoApplyOnlySubTitleProfessionalPlan: TextView get() = emailText

/** [titleLocation] */
internal val app.databinding.AbstractJobAdBinding.titleLocation get() = detailLabel1

/** [titleSalary] */
internal val app.databinding.AbstractJobAdBinding.titleSalary get() = detailLabel2

/** [txtLocation] */
internal val app.databinding.AbstractJobAdBinding.txtLocation get() = detailLabel3

/** [txtSalary] */
internal val app.databinding.AbstractJobAdBinding.txtSalary get() = detailLabel5

/** [txtWorkModel] */
internal val app.databinding.AbstractJobAdBinding.txtWorkModel get() = detailLabel7

/** [workModel] */
internal val app.databinding.AbstractJobAdBinding.workModel get() = detailLabel8

// The applied job's answers sheet (layout layout_job_detail_question_bottom_sheet, ids in brackets).

/** [txvDescriptionDetailJob] */
internal val app.databinding.ProgressRowBinding.txvDescriptionDetailJob get() = subtitleText

/** [txvShowDetailJob] */
internal val app.databinding.ProgressRowBinding.txvShowDetailJob get() = actionText

/** [loadingIndicator] */
internal val app.databinding.ProgressRowBinding.loadingIndicator get() = progressBar

/** Hides a view of these screens. */
internal fun gone(view: android.view.View) {
    view.visibility = android.view.View.GONE
}

/** Shows a view of these screens. */
internal fun visible(view: android.view.View) {
    view.visibility = android.view.View.VISIBLE
}

// The super-apply info sheet (layout layout_info_super_apply_bottom_sheet, ids in brackets).

/** [txtModalTalteVo] */
internal val app.databinding.HtmlButtonBinding4.txtModalTalteVo get() = footerText

/** [btnAction] */
internal val app.databinding.HtmlButtonBinding4.btnAction get() = actionButton

/** [imgTalteVo] */
internal val app.databinding.HtmlButtonBinding4.imgTalteVo get() = iconView

// The aggregated-job sheet with similar jobs (layout layout_info_aggregated_job_bottom_sheet, ids in
// brackets).

/** [titleAggregatedJob] */
internal val app.databinding.SearchResultsBinding.titleAggregatedJob get() = footerText

/** [imgNone] */
internal val app.databinding.SearchResultsBinding.imgNone get() = iconImage

/** [msgNotFoundSimilarJobs] */
internal val app.databinding.SearchResultsBinding.msgNotFoundSimilarJobs get() = countText

/** [subTitleList] */
internal val app.databinding.SearchResultsBinding.subTitleList get() = emptyText

/** [rvSimilares] */
internal val app.databinding.SearchResultsBinding.rvSimilares get() = recyclerView

/** [titleAggregatedJob] of layout_info_aggregated_job_detail_bottom_sheet. */
internal val app.databinding.TitleCloseBinding.titleAggregatedJob get() = subtitleText
