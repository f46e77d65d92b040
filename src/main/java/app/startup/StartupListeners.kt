package app.startup

import android.app.Activity
import android.content.Intent
import app.base.BaseActivity
import app.di.ServiceLocator
import app.job.presenter.JobApplyActionRunnable
import app.job.presenter.JobSuggestionPresenter
import app.location.LocationSelectionPresenter
import app.location.picker.OnLocationSelectedListener
import app.profile.callbacks.EducationDurationCallback
import app.register.ConsentPresenter
import app.storage.KeyValueStore
import com.google.android.material.snackbar.Snackbar
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.user.domain.EducationDuration
import app.api.ApiClient
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * The listeners the screens build as (kind, target); each kind is used by one kind of call site:
 * 2 = snackbar action that closes the host activity (checkout errors, a job opened by a link);
 * 8 = completion of the discarded-recommendation report (nothing more to do);
 * 9 = rollback button of the discarded-suggestion snackbar;
 * 11 = a location picked in a state's list (the state itself or one of its cities);
 * 16 = the consent screen's loading hidden after a term failed to load;
 * 17 = the onboarding registration response read through its api client;
 * 21 = the education durations handed to the waiting callback.
 */
class StartupListeners(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Action, Consumer<Any?>, Function<Any, Any?>, BaseActivity.SnackbarHandler, OnLocationSelectedListener {

    override fun run() {
        when (kind) {
            8 -> {
                // The report needs no answer; the presenter already moved on.
            }
            16 -> (target as ConsentPresenter).view?.hideLoading()
            else -> throw IllegalStateException("kind $kind is not an action")
        }
    }

    override fun accept(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as EducationDurationCallback).onEducationDurationsLoaded(t as Map<Long, EducationDuration>)
    }

    override fun apply(t: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return (target as ApiClient<*>).mapResponse(t as Response<Any?>)
    }

    override fun show(snackbar: Snackbar) {
        when (kind) {
            2 -> (target as Activity).finish()
            9 -> {
                // Takes the last discarded suggestion off the black list and shows it again.
                val presenter = target as JobSuggestionPresenter
                val store = ServiceLocator.get(KeyValueStore::class.java)
                @Suppress("UNCHECKED_CAST")
                val discarded = store.get("BLACK_LIST_SUGGESTION_JOBS_ID") as ArrayList<Long>?
                val id = discarded?.removeLastOrNull() ?: return
                store.put(discarded, "BLACK_LIST_SUGGESTION_JOBS_ID")
                presenter.suggestions.add(0, JobAd().apply { this.id = id })
                snackbar.dismiss()
                presenter.loadJobAd(id.toString())
            }
            else -> throw IllegalStateException("kind $kind is not a snackbar action")
        }
    }

    override fun onLocationSelected(location: Location) {
        val activity = target as LocationSelectionActivity
        val presenter = activity.presenter as LocationSelectionPresenter
        if (location is City) {
            presenter.runGuarded(JobApplyActionRunnable(presenter, location.state ?: activity.lastState, location, 1))
        } else {
            // The state itself (all its cities): returned with no city.
            val state = location as State
            activity.setResult(1, Intent().putExtra("KEY_LOCATION_SELECTION_SELECTED_STATE", state))
            activity.finish()
        }
    }
}
