/*
 * Click handler that submits an apply from the job detail. It first stores the current time under
 * REVIEW_CV_OPENED_DATE in the KeyValueStore. It then calls submitApply on the fragment's lazily
 * held apply use case, passing three handlers built on the fragment: one for success, one for
 * errors and one for blocked-company errors.
 */
package app.job.presenter

import android.view.View
import app.base.NavigationSource
import app.di.ServiceLocator
import app.image.request.DateUtils
import app.storage.KeyValueStore
import com.melratra.app.feature.job.domain.ApplyInfo
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.user.domain.Curriculum

class ApplyClickListener(
    private val presenter: JobApplyFragment<*>,
    private val jobAdDetail: JobAdDetail,
    private val applyInfo: ApplyInfo,
    private val curriculum: Curriculum?,
    private val screen: NavigationSource,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val time: Long = DateUtils.now().time
        (ServiceLocator.get(KeyValueStore::class.java) as KeyValueStore).put(
            time,
            "REVIEW_CV_OPENED_DATE"
        )
        // The curriculum must be set. A null one throws at !! after the date is stored and before
        // anything is submitted.
        presenter.applyUseCase.value.submitApply(
            curriculum!!,
            applyInfo,
            false,
            screen,
            JobDetailApplySuccessFunction(presenter),
            JobDetailApplyErrorFunction(presenter),
            BlockedCompanyApplyErrorHandler(presenter),
        )
    }
}
