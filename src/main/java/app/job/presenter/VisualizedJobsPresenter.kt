package app.job.presenter

import app.di.ServiceLocator
import app.callback.BasePresenter
import app.storage.KeyValueStore
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.view.JobActivity

class VisualizedJobsPresenter : BasePresenter<JobActivity>() {
    private val storageProvider: Lazy<KeyValueStore> = lazy { ServiceLocator.get(KeyValueStore::class.java) }
    private val eventsRepository: Lazy<EventsRepository> = lazy { ServiceLocator.get(EventsRepository::class.java) }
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
}
