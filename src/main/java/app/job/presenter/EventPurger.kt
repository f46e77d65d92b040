package app.job.presenter

import app.home.menu.ActionCallback
import android.database.sqlite.SQLiteDatabase
import app.apply.ApplyEndpoint as ApplyApi
import callbacks.CallbackConsumer
import com.melratra.app.feature.user.repository.CursorCallback
import app.di.ServiceLocator
import dispatch.FunctionConsumer
import session.UserHelper

/**
 * The constructor picks the role. With a presenter, run() reloads saved jobs; with a store,
 * apply() purges events. Calling the other method throws ClassCastException.
 */
class EventPurger : io.reactivex.functions.Action, com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a_2<Any, Any> {

    val value: Long
    val target: Any

    constructor(value: Long, presenter: SavedJobsPresenter) {
        this.value = value
        this.target = presenter
    }

    constructor(store: com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore, value: Long) {
        this.target = store
        this.value = value
    }

    /**
     * Counts events older than value per transport, then deletes those same rows, since both use
     * the same condition. Returns the number of rows deleted.
     */
    override fun apply(o: Any): Any {
        val store = target as com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
        val database = o as SQLiteDatabase
        // value is the timestamp cutoff in milliseconds; both statements bind it as their single
        // argument.
        val args = arrayOf(value.toString())
        com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.w(
            database.rawQuery(
                COUNT_DISPATCHED_EVENTS,
                args
            ),
            CursorCallback(2, store)
        )
        return database.delete(
            TABLE_EVENTS,
            WHERE_EVENT_TIMESTAMP,
            args
        )
    }

    override fun run() {
        val presenter = target as SavedJobsPresenter
        // Loads only when value is 0 or below totalCount.
        if (value == 0L || value < presenter.totalCount) {
            presenter.view()?.dismissLoading()
            // Both loaded flags are cleared before the two requests start.
            presenter.jobAdsLoaded = false
            presenter.appliedIdsLoaded = false
            val userRepository = presenter.userRepository
            val id = presenter.userHelper.user.id
            presenter.observeResult(
                userRepository.getSavedJobs(1L + value, id),
                FunctionConsumer(13, SavedJobsResultHandler(value, presenter)),
                CallbackConsumer(15, SavedJobsErrorHandler(presenter))
            )
            val applyRepository = presenter.applyRepository
            val userId = ServiceLocator.get(UserHelper::class.java).user.id
            presenter.observeResult(
                (applyRepository.endpoint as ApplyApi).getAppliedJobs(userId)
                    .setRepository(applyRepository)
                    .schedule(),
                ActionCallback(presenter, value, 2),
                ConsumerDispatcher(
                    1,
                    value,
                    presenter
                )
            )
        }
    }

    companion object {

        private const val TABLE_EVENTS = "events"
        private const val COUNT_DISPATCHED_EVENTS =
            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name"
        private const val WHERE_EVENT_TIMESTAMP = "timestamp_ms < ?"
    }
}
