/*
 * Presenter for JobFilterRolesActivity that holds two services from the ServiceLocator.
 */
package app.job.presenter

import app.callback.BasePresenter
import app.di.ServiceLocator
import app.logging.ErrorReporter
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.job.view.JobFilterRolesActivity

class JobFilterRolesPresenter : BasePresenter<JobFilterRolesActivity>() {
    /**
     * Each lazy looks up its service on first access and reuses that instance afterwards; the cast
     * throws if the locator returns another type.
     */
    val jobRepository: Lazy<JobRepository> = lazy { ServiceLocator.get(JobRepository::class.java) as JobRepository }
    val errorReporter: Lazy<ErrorReporter> = lazy { ServiceLocator.get(ErrorReporter::class.java) as ErrorReporter }
}
