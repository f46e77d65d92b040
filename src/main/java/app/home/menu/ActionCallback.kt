package app.home.menu

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import api.ApiResponse
import app.callback.BasePresenter
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.AppliedInfo
import com.melratra.app.feature.job.domain.AppliesAd
import app.job.presenter.AppliesPresenter
import app.job.presenter.ApplyResultsTask
import app.job.presenter.SavedJobsPresenter

// One callback type shared by several call sites; mode picks the behaviour.
class ActionCallback private constructor(
    private val mode: Int,
    private val nextRequestMs: Long,
    private val target: Any
) : io.reactivex.functions.Action, io.reactivex.functions.Consumer<Any?>,
    com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a_2<SQLiteDatabase, Any?> {

    /**
     * Mode 3 goes with this constructor; apply casts the target to com.google.android.datatransport.runtime.TransportContext, so this instance must
     * only be used through apply.
     */
    constructor(nextRequestMs: Long, transportContext: com.google.android.datatransport.runtime.TransportContext) : this(
        3,
        nextRequestMs,
        transportContext
    )

    /**
     * The mode is chosen by the caller: accept treats 1 as an AppliesPresenter target and any
     * other value as SavedJobsPresenter, and run expects HomePresenter2. A mismatched target fails
     * at the cast.
     */
    constructor(
        presenter: BasePresenter<*>,
        nextRequestTimeMs: Long,
        mode: Int
    ) : this(mode, nextRequestTimeMs, presenter)

    override fun accept(obj: Any?) {
        when (mode) {
            1 -> {
                (target as AppliesPresenter).runGuarded(
                    ApplyResultsTask(
                        nextRequestMs,
                        obj as AppliesAd,
                        target
                    )
                )
            }
            else -> {
                val presenter = target as SavedJobsPresenter
                val response = obj as ApiResponse<List<AppliedInfo>?>
                // A fresh list replaces the old one, so ids from an earlier response never remain.
                // Null data leaves it empty.
                presenter.appliedJobIds = ArrayList()
                response.data?.forEach { item ->
                    presenter.appliedJobIds?.add(item.jobAdId)
                }
                // Set even when data is null, so an empty list still counts as loaded.
                presenter.appliedIdsLoaded = true
                presenter.refreshSavedJobs(nextRequestMs)
            }
        }
    }

    // Updates the next request time of the transport context, inserting the row when none was updated.
    override fun apply(sqLiteDatabase: SQLiteDatabase): Any? {
        val transportContext = target as com.google.android.datatransport.runtime.TransportContext
        val transportLogger = com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.i
        val contentValues = ContentValues()
        contentValues.put("next_request_ms", nextRequestMs)
        // Update first, matching on backend name and the priority from com.google.android.datatransport.runtime.util.PriorityMapping.a, passed as a
        // string argument.
        val numUpdated = sqLiteDatabase.update(
            "transport_contexts",
            contentValues,
            "backend_name = ? and priority = ?",
            arrayOf(
                transportContext.b(),
                com.google.android.datatransport.runtime.util.PriorityMapping.a(transportContext.d()).toString()
            )
        )
        // No matching row yet, so insert one. The key columns are added to the same values, so the
        // new row also carries next_request_ms.
        if (numUpdated < 1) {
            contentValues.put("backend_name", transportContext.b())
            contentValues.put(
                "priority",
                com.google.android.datatransport.runtime.util.PriorityMapping.a(transportContext.d())
            )
            sqLiteDatabase.insert("transport_contexts", null as String?, contentValues)
        }
        return null
    }

    override fun run() {
        val presenter = target as HomePresenter2
        val activity: HomeActivity = presenter.view
        activity.handleNotificationTime(nextRequestMs)
    }
}
