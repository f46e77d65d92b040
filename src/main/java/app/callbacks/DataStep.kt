/*
 * Turns cursor rows of dropped-event counts into a ClientMetrics value, and separately runs one of
 * two UI follow-ups chosen by step. apply() groups rows by backend name into the caller's map and
 * adds one jb.d_2 per map key to the builder. It then fills the remaining builder fields from a
 * transactional query, the store's page size and count, and store.h before building the result.
 * run() uses the same three constructor values, cast as step selects.
 */
package app.callbacks

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import app.location.LocationSelectionPresenter
import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import io.reactivex.functions.Action
import java.util.ArrayList
import java.util.Collections

/**
 * The untyped arguments are cast per entry point. apply() needs (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore, map, builder). run() step
 * 0 needs (LoginByCodeInsertEmailFragmentHolder, String, PasswordlessLoginAuthorization);
 * otherwise (Location, State, LocationSelectionPresenter). A mismatch throws ClassCastException.
 */
class DataStep(
    val source: Any,
    val values: Any,
    val builder: Any,
    val step: Int
) : Action, com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a_2<Cursor, com.google.android.datatransport.runtime.firebase.transport.ClientMetrics> {
    /**
     * Each row gives column 0 as the backend name, column 1 as the reason number and column 2 as
     * the dropped count, read until moveToNext() returns false.
     */
    override fun apply(input: Cursor): com.google.android.datatransport.runtime.firebase.transport.ClientMetrics {
        val store = source as com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
        // The caller's map is changed in place: rows are appended to any lists it already holds,
        // and every key in it, old or new, later yields one entry on the builder.
        val droppedByLogSource = values as MutableMap<String, MutableList<jb.c_2>>
        val metricsBuilder = builder as com.google.android.datatransport.runtime.firebase.transport.ClientMetrics.a_3
        val cursor: Cursor = input
        while (cursor.moveToNext()) {
            val backendName: String = cursor.getString(0)
            val reasonInt: Int = cursor.getInt(1)
            var reason: jb.c_2.a_2
            // A number matching none of the listed reasons is logged and counted as
            // REASON_UNKNOWN, so no row is skipped for its reason value.
            reason = when (reasonInt) {
                jb.c_2.a_2.REASON_UNKNOWN.number -> jb.c_2.a_2.REASON_UNKNOWN
                jb.c_2.a_2.MESSAGE_TOO_OLD.number -> jb.c_2.a_2.MESSAGE_TOO_OLD
                jb.c_2.a_2.CACHE_FULL.getNumber() -> jb.c_2.a_2.CACHE_FULL
                jb.c_2.a_2.PAYLOAD_TOO_BIG.getNumber() -> jb.c_2.a_2.PAYLOAD_TOO_BIG
                jb.c_2.a_2.MAX_RETRIES_REACHED.getNumber() -> jb.c_2.a_2.MAX_RETRIES_REACHED
                jb.c_2.a_2.INVALID_PAYLOD.getNumber() -> jb.c_2.a_2.INVALID_PAYLOD
                jb.c_2.a_2.SERVER_ERROR.getNumber() -> jb.c_2.a_2.SERVER_ERROR
                else -> {
                    com.google.android.datatransport.runtime.logging.Logging.a(
                        "SQLiteEventStore",
                        reasonInt,
                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN"
                    )
                    jb.c_2.a_2.REASON_UNKNOWN
                }
            }
            val droppedEventsCount: Long = cursor.getLong(2)
            // The first row for a backend creates its list and later rows append to it; rows for
            // backends x, x, y give x two jb.c_2 entries and y one.
            if (!droppedByLogSource.containsKey(backendName)) {
                droppedByLogSource[backendName] = ArrayList()
            }
            droppedByLogSource[backendName]!!.add(jb.c_2(droppedEventsCount, reason))
        }
        for (entry in droppedByLogSource.entries) {
            val backend: String = entry.key
            val eventsDropped: MutableList<jb.c_2> = entry.value
            val logEventDropped = jb.d_2(backend, Collections.unmodifiableList(eventsDropped))
            metricsBuilder.b.add(logEventDropped)
        }
        // currentMonotonicTime, wrapped in nb.k_2, goes to SQLiteEventStore.w together with the
        // query cursor, and w's result is cast to TimeWindow.
        val currentMonotonicTime: Long = store.e.a()
        val database = store.f()
        // The success mark is set only after w returns and the cast succeeds; otherwise finally
        // still ends the transaction without it and the exception leaves apply().
        database.beginTransaction()
        val timeWindow = try {
            val window = com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.w(
                database.rawQuery(
                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    arrayOf()
                ),
                nb.k_2(currentMonotonicTime)
            ) as com.google.android.datatransport.runtime.firebase.transport.TimeWindow
            database.setTransactionSuccessful()
            window
        } finally {
            database.endTransaction()
        }
        metricsBuilder.a = timeWindow
        val pageCount = store.f().compileStatement("PRAGMA page_count").use { it.simpleQueryForLong() }
        val currentCacheSize = store.f().compileStatement("PRAGMA page_size").use { it.simpleQueryForLong() } * pageCount
        val maxCacheSize = com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig.a_5.b
        metricsBuilder.c = jb.b_2(jb.e_2(currentCacheSize, maxCacheSize))
        metricsBuilder.d = store.h.get()
        return com.google.android.datatransport.runtime.firebase.transport.ClientMetrics(
            metricsBuilder.a,
            Collections.unmodifiableList(metricsBuilder.b),
            metricsBuilder.c,
            metricsBuilder.d
        )
    }

    override fun run(){
        when(step){

            0 -> {
                val owner = source as LoginByCodeInsertEmailFragmentHolder
                val emailTyped = values as String
                val authorization = builder as PasswordlessLoginAuthorization
                // Loading is hidden before the code-entry screen is shown with the typed e-mail
                // and the authorization.
                owner.getView().hideLoading()
                owner.getView().showInsertCode(emailTyped, authorization)
            }

            else -> {
                val location = source as Location
                val state = values as State
                val presenter = builder as LocationSelectionPresenter
                // The state is set before the location goes into the bundle, so the returned extra
                // carries the chosen state.
                location.state = state
                val activity = presenter.getView()
                val bundle = Bundle()
                bundle.putSerializable("KEY_LOCATION_SELECTION_SELECTED_STATE_LOCATION", location)
                val data = Intent()
                data.putExtras(bundle)
                // The activity returns result code 2 with the location under
                // KEY_LOCATION_SELECTION_SELECTED_STATE_LOCATION, then closes.
                activity.setResult(2, data)
                activity.finish()
            }

        }
    }
}
