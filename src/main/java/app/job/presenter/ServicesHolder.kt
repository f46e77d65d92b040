package app.job.presenter

import app.apply.ApplyRepository
import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow
import logging.ErrorReporter
import app.state.ViewState
import app.competitiveness2.JobDetailQuestionBottomDialogFragment
import app.competitiveness2.QuestionsCollector
import com.melratra.app.feature.job.domain.AnswersAppliedJobs
import kotlinx.coroutines.flow.StateFlow
import app.viewmodel.BaseViewModel

class ServicesHolder : BaseViewModel() {

    /**
     * Services are resolved on first access, not at construction.
     */
    val applyRepository = lazy {
        ServiceLocator.get(ApplyRepository::class.java)
    }

    val holder =
            MutableStateFlow<ViewState<List<AnswersAppliedJobs>>>(ViewState.Loading())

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

    /** The answers sheet's state: loading, the answers, or a failure. */
    val answersState: StateFlow<ViewState<List<AnswersAppliedJobs>>>
        get() = holder

    /** Shows each state of the answers on the sheet while it is open. */
    suspend fun questions(fragment: JobDetailQuestionBottomDialogFragment) = QuestionsCollector(fragment).collect()

    /** Loads the answers the user gave when applying to the job into [holder]. */
    fun retrieveAnswersAppliedJobs(jobId: Long) = AnswersAppliedJobsFetcher(this, jobId).fetch()
}
