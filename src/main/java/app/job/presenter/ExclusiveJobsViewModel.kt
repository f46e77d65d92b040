package app.job.presenter

import androidx.lifecycle.MutableLiveData
import app.config2.ConfigRepository
import app.di.ServiceLocator
import app.viewmodel.BaseViewModel
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.ModalExclusiveJobs

/**
 * The exclusive-jobs modal's view model: the modal content is fetched once, on creation, and
 * published to modalExclusiveJobs (see ModalContentLoader).
 */
open class ExclusiveJobsViewModel : BaseViewModel() {

    val exclusiveJobsService: Lazy<ConfigRepository> = lazy { ServiceLocator.get(ConfigRepository::class.java) }
    val modalExclusiveJobs: MutableLiveData<ModalExclusiveJobs> = MutableLiveData()
    val eventsRepository: Lazy<EventsRepository> = lazy { ServiceLocator.get(EventsRepository::class.java) }

    init {
        ModalContentLoader(this).load()
    }

    /** Sends the modal's button event, with the page as the GA action and the action as its label. */
    fun trackModalEvent(event: String?, page: String?, action: String?) {
        eventsRepository.value.trackEvents(event, page, action, null, null)
    }
}

/** The name the dialogs and the view model factory use. */
class ModalExclusiveJobsViewModel : ExclusiveJobsViewModel()
