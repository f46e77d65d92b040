package app.competitiveness2

import android.view.View
import app.job.presenter.JobDetailPresenter

/*
 * The arrows that step through the saved jobs on the job detail: each moves to the neighbouring
 * saved job and loads it.
 */

private fun JobDetailFragment.showSavedJobAt(step: Int) {
    val detailPresenter = presenter as JobDetailPresenter
    val ids = detailPresenter.savedJobIds ?: return
    val position = detailPresenter.position + step
    if (position !in ids.indices) return
    detailPresenter.position = position
    detailPresenter.loadJobAd(ids[position].toString())
}

class NextTipClickListener(private val fragment: JobDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.showSavedJobAt(1)
}

class PreviousTipClickListener(private val fragment: JobDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.showSavedJobAt(-1)
}
