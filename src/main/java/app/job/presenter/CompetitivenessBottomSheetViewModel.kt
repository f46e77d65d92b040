package app.job.presenter

import app.di.ServiceLocator
import app.pritelio.PriteLioService
import app.storage.KeyValueStore
import app.viewmodel.BaseViewModel
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow

/**
 * View model of the competitiveness sheet ("discover your chances"): where its events go, the
 * stored analytics flows it reads, and the flow of the screen that opened it.
 */
class CompetitivenessBottomSheetViewModel(
    val priteLioService: PriteLioService = PriteLioService()
) : BaseViewModel() {

    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    val keyValueStore: KeyValueStore by lazy { ServiceLocator.get(KeyValueStore::class.java) }

    /** Set when the sheet was opened from a job suggestion. */
    var jobSuggestionFlow: JobSuggestionFlow? = null

    /** Set when the sheet was opened from a job detail. */
    var jobDetailFlow: JobDetailFlow? = null
}
