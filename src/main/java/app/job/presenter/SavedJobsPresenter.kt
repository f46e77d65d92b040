package app.job.presenter

import app.callback.BasePresenter
import app.competitiveness2.AdapterUpdateTask
import app.competitiveness2.SavedJobsFragment
import app.profile.model.UserSession
import app.text.links.gone
import app.text.links.visible
import com.melratra.app.feature.job.domain.Job
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.user.repository.UserRepository
import app.apply.ApplyRepository
import app.di.ServiceLocator
import r9.ErrorReporter

/**
 * jobAdsLoaded and appliedIdsLoaded gate refreshSavedJobs: nothing is drawn until both are true.
 */
class SavedJobsPresenter : BasePresenter<SavedJobsFragment>() {

    var jobAdsLoaded: Boolean = false
    var appliedIdsLoaded: Boolean = false
    var jobAds: List<JobAd>? = null
    var appliedJobIds: ArrayList<Long>? = null
    /**
     * Each dependency is looked up in ServiceLocator on first use, not when the presenter is
     * built.
     */
    private val userRepository: UserRepository by lazy(UserRepositoryProvider)
    private val applyRepository: ApplyRepository by lazy(ApplyRepositoryProvider)
    private val analyticsService: UserSession by lazy(AnalyticsServiceProvider)
    val errorHandler: ErrorReporter by lazy(ErrorHandlerProvider)
    var totalCount: Int = 0


    private object ApplyRepositoryProvider : Function0<ApplyRepository> {
        override fun invoke(): ApplyRepository =
            ServiceLocator.get(ApplyRepository::class.java) as ApplyRepository
    }

    private object UserRepositoryProvider : Function0<UserRepository> {
        override fun invoke(): UserRepository =
            ServiceLocator.get(UserRepository::class.java) as UserRepository
    }

    private object AnalyticsServiceProvider : Function0<UserSession> {
        override fun invoke(): UserSession =
            ServiceLocator.get(UserSession::class.java) as UserSession
    }

    private object ErrorHandlerProvider :Function0<ErrorReporter> {
        override fun invoke(): ErrorReporter =
            ServiceLocator.get(ErrorReporter::class.java) as ErrorReporter
    }


    /**
     * Builds the saved-job list from jobAds, marking applied jobs using appliedJobIds; does
     * nothing until both loads have finished.
     */
    fun refreshSavedJobs(ignored: Long) {

        if (!jobAdsLoaded || !appliedIdsLoaded) {
            return
        }


        val hostFragment = getView()
        hostFragment?.refreshHost()
        val ads = jobAds
        if (ads.isNullOrEmpty()) {
            // The empty block is shown only when ignored is 0; for any other value an empty result
            // leaves the current UI as it is.
            if (ignored == 0L) {
                val savedJobsFragment = getView()
                if (savedJobsFragment != null && savedJobsFragment.binding != null) {

                    gone(savedJobsFragment.getBinding().savedJobsList)

                    visible(savedJobsFragment.getBinding().savedJobsEmptyBlock)

                    savedJobsFragment.getBinding().savedJobsList.post(
                        androidx.core.app.a_2(3, savedJobsFragment)
                    )
                }
            }
            return
        }

        val jobs = ArrayList<Job>()
        for (ad in ads) {
            val job = JobRepository.toJob(ad)
            job?.apply { visualized = true }
            // Disabled ads stay in the list, flagged inactive rather than removed.
            if (ad.status == "DISABLED") {
                job!!.inactive = true
            }

            // Jobs without an id are dropped; a null appliedJobIds leaves every job unapplied.
            if (job?.id != null) {
                val ids = appliedJobIds
                if (ids != null && ids.contains(job.id)) {
                    job.applied = true
                }
                jobs.add(job)
            }
        }

        val fragment = getView()

        // If the fragment view is ready
        if (fragment != null && fragment.binding != null) {


            // Switch UI to show job list
            visible(fragment.getBinding().savedJobsList)

            gone(fragment.getBinding().savedJobsEmptyBlock)

            // Enqueue adapter update
            fragment.getBinding().savedJobsList.post(
                AdapterUpdateTask(ignored, fragment, jobs,1)
            )

        }

    }

}
