package app.job.presenter

import app.di.ServiceLocator
import app.callback.BasePresenter
import app.storage.KeyValueStore
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.view.JobActivity

class VisualizedJobsPresenter : BasePresenter<JobActivity>() {
    private val storageProvider: Lazy<KeyValueStore> = lazy { ServiceLocator.get(KeyValueStore::class.java) }
    val eventsRepository: Lazy<EventsRepository> = lazy { ServiceLocator.get(EventsRepository::class.java) }
    fun addVisualizedJob(jobId: Long?) {
        if(jobId == null){
            return
        }
        // Falls back to an empty list when nothing is stored yet; the id is appended even if
        // already present, so repeated views store duplicates.
        var visualizedList = storageProvider.value.get("JOB_ID_VISUALIZED_LIST") as ArrayList<Long>?
                ?:arrayListOf()
        visualizedList.add(jobId)
        storageProvider.value.put(
                visualizedList,
                "JOB_ID_VISUALIZED_LIST"
        );
    }

    /** A link to the job listing itself opens the job search on the home screen. */
    fun observeSearchEngine() {
        val bundle = android.os.Bundle()
        bundle.putString("SELECTED_FRAGMENT", "JOB_SEARCH_ARRAY")
        view?.navigateTo(com.melratra.app.feature.home.view.HomeActivity::class.java, true, bundle)
    }

    /** A link to one job ("/vagas/.../123") opens its detail; a link without a job id closes the screen. */
    fun getJobAdFromDeeplink(path: String) {
        val activity = view ?: return
        val jobId = Regex("\\d+").findAll(path).lastOrNull()?.value?.toLongOrNull()
        if (jobId == null) {
            activity.finish()
            return
        }
        addVisualizedJob(jobId)
        activity.showFragment(arrayListOf(jobId), 0, "deeplink", app.competitiveness2.JobDetailFragment::class.java, false)
    }
}
