package com.melratra.app.api.observable

import android.database.Cursor
import app.api.ApiClient
import app.base.BaseFragment
import app.callback.BasePresenter
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import retrofit2.Response

/**
 * Callback shared by several callers; [kind] selects what it does with [target]:
 * 2 (Consumer): the fragment's flags are loaded, so its host stops showing the loading overlay;
 * 4, 9 (Action): the presenter's view hides its loading overlay;
 * 5, 13, 18 (Function): maps a Retrofit response through the client ([target]) that made it,
 * which throws the server's error for a failed response (5 and 18 expect no body);
 * 14 (Function): gives the state of each location of the list the formatted state name in [target];
 * 28 (Function of a Cursor): records the events counted per log source by the cursor
 * (count, log source) as dropped after too many retries.
 */
class ActionDispatcher2(@JvmField val kind: Int, @JvmField val target: Any?) :
    io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Action,
    io.reactivex.functions.Function<Any, Any> {

    override fun accept(value: Any?) {
        when (kind) {
            2 -> (target as BaseFragment<*>).hostActivity?.hideLoading()
            else -> throw IllegalStateException("ActionDispatcher2 kind $kind is no Consumer")
        }
    }

    override fun run() {
        when (kind) {
            4, 9 -> {
                val view = (target as BasePresenter<*>).view
                (view as? app.base.BaseActivity)?.hideLoading()
                (view as? BaseFragment<*>)?.hideLoading()
            }
            else -> throw IllegalStateException("ActionDispatcher2 kind $kind is no Action")
        }
    }

    override fun apply(value: Any): Any {
        return when (kind) {
            5, 18 -> (target as ApiClient<*>).mapEmptyResponse(value as Response<*>) ?: Unit
            13 -> (target as ApiClient<*>).mapResponse(value as Response<*>) ?: Unit
            14 -> {
                val stateName = target as String
                (value as List<*>).onEach { (it as? com.melratra.app.feature.location.domain.Location)?.state?.name = stateName }
            }
            28 -> {
                val store = target as SQLiteEventStore
                val cursor = value as Cursor
                while (cursor.moveToNext()) {
                    store.recordLogEventDropped(cursor.getInt(0).toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1))
                }
                Unit
            }
            else -> throw IllegalStateException("ActionDispatcher2 kind $kind is no Function")
        }
    }
}
