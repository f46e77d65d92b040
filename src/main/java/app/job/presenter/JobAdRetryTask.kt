package app.job.presenter

import com.melratra.app.feature.job.domain.ExpandedJobAd
import io.reactivex.functions.Action as a_2

/**
 * Opens the detail for this ad at its list position. It is skipped when no view is attached.
 */
class JobAdRetryTask(private val presenter: JobSearchPresenter, private val jobAd: ExpandedJobAd, private val position: Int) : a_2 {
    override fun run() {
        this.presenter.view?.apply {
            openJobDetail(jobAd, position)
        }
    }
}
