/*
 * Presenter for the recommended-jobs screen that only resolves the job repository from the service
 * locator when it is constructed.
 */
package app.job.presenter

import app.callback.BasePresenter
import app.di.ServiceLocator
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.job.view.RecommendedJobsActivity

class RecommendedJobsPresenter(
) : BasePresenter<RecommendedJobsActivity>() {
    val repository: JobRepository = ServiceLocator.get(JobRepository::class.java)
}
