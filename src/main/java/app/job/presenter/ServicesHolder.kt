package app.job.presenter

import applies.ApplyRepository
import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator
import kotlin.jvm.internal.c0
import logging.ErrorReporter
import state.ResultState
import app.viewmodel.BaseViewModel

class ServicesHolder : BaseViewModel() {

    /**
     * Services are resolved on first access, not at construction.
     */
    val applyRepository by lazy {
        ServiceLocator.get(ApplyRepository::class.java)
    }

    val holder =
            c0.k(ResultState.Idle<Any>())

    /**
     * Refers to the same object as holder.
     */
    val holderAlias = holder

    val errorReporter by lazy {
        ServiceLocator.get(ErrorReporter::class.java)
    }

    val eventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }
}
