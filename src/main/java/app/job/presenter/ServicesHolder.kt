package app.job.presenter

import app.apply.ApplyRepository
import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow
import logging.ErrorReporter
import app.startup.ResultState
import app.viewmodel.BaseViewModel

class ServicesHolder : BaseViewModel() {

    /**
     * Services are resolved on first access, not at construction.
     */
    val applyRepository = lazy {
        ServiceLocator.get(ApplyRepository::class.java)
    }

    val holder =
            MutableStateFlow<Any>(ResultState.Idle<Any>())

    /**
     * Refers to the same object as holder.
     */
    val holderAlias = holder

    val errorReporter = lazy {
        ServiceLocator.get(ErrorReporter::class.java)
    }

    val eventsRepository = lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    /** Loads the answers the user gave when applying to the job into [holder]. */
    fun retrieveAnswersAppliedJobs(jobId: Long) = AnswersAppliedJobsFetcher(this, jobId).fetch()
}
