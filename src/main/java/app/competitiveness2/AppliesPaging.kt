package app.competitiveness2

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.job.presenter.AppliesPresenter
import com.melratra.app.feature.job.domain.Applies
import com.melratra.app.feature.job.view.JobActivity

/** Opens the detail of the applied job's ad (ORIGIN "applied"); rows without an ad id do nothing. */
fun AppliesPresenter.openSubmission(item: Applies) {
    val fragment = view() ?: return
    val jobId = item.jobAd?.id ?: return
    val args = Bundle()
    args.putSerializable("JOB_IDS", arrayListOf(jobId))
    args.putSerializable("ORIGIN", "applied")
    fragment.startActivityWithFlags(JobActivity::class.java, 1000, args)
}

/**
 * Asks for the next page of applies once the outer scroll view reaches its bottom. Nothing is
 * asked while a page is loading, nor when the last page added no rows (the list is complete).
 */
@Suppress("UNUSED_PARAMETER")
fun AppliesPresenter.onScroll(layout: LinearLayoutManager) {
    val fragment = view() ?: return
    if (fragment.pageLoading || fragment.binding.scrollView.canScrollVertically(1)) return
    val count = fragment.adapter.itemCount
    if (count == fragment.countAtLastPage) return
    fragment.countAtLastPage = count
    fragment.pageLoading = true
    trackEventDeferred(fragment.nextPage++, fragment.cvSubmission?.value, fragment.source)
}
