/*
 * Loads the states and cities for the location picker and hands each result to an action run
 * against the view. loadStates fetches all states. loadCities fetches either one state's cities
 * alone or, when fetchCities is set, zips the states with two city requests into one combined list
 * that StateLocationsTask shows. City-load failures are swallowed, while a failed state load runs
 * its own action.
 */
package app.location

import com.melratra.app.api.observable.DispatchCallback
import com.melratra.app.api.observable.ActionDispatcher2
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.location.view.LocationSelectionActivity
import app.home.LocationRepository
import app.callbacks.ActionDispatcher
import app.callbacks.ScopedHandler
import app.callbacks.TaskDispatcher
import app.locations.StateLocationsCombiner
import app.callback.BasePresenter
import app.image.request.TextUtils2
import app.di.ServiceLocator
import io.reactivex.Observable

class LocationSelectionPresenter(private val fetchCities: Boolean, @JvmField val selectedState: State?, @JvmField val selectedCity: City?) : BasePresenter<LocationSelectionActivity>() {

    fun loadStates() {
        // Runs before the request is subscribed, so it happens even when the state load later
        // fails.
        runGuarded(DispatchCallback(16, this))
        subscribeMaybe(
            ServiceLocator.get(LocationRepository::class.java).states,
            { states: List<State> -> runGuarded(TaskDispatcher(11, this, states)) },
            { _: Throwable -> runGuarded(androidx.core.app.SharedActions(14, this)) }
        )
    }

    fun loadCities(stateId: Long, stateName: String) {
        val stateNameFormatted = TextUtils2.capitalize(stateName)
        // fetchCities is fixed at construction, so one presenter always takes the same branch.
        if (fetchCities) {
            val repository = ServiceLocator.get(LocationRepository::class.java)
            // zip waits until all three sources have emitted and combines their first items; an
            // error in any source ends the stream and goes to LocationErrorIgnorer.
            val locations = Observable.zip(
                repository.states,
                repository.getCitiesById(stateId).map(ActionDispatcher2(14, stateNameFormatted)),
                repository.getCities(stateId).map(ActionDispatcher2(14, stateNameFormatted)),
                StateLocationsCombiner(repository, stateId, stateNameFormatted)
            )
            subscribeMaybe(locations, this::onLoadStateLocationsSuccess, LocationErrorIgnorer)
        } else {
            val cities = ServiceLocator.get(LocationRepository::class.java)
                .getCities(stateId)
                .map(ActionDispatcher2(14, stateNameFormatted))
            subscribeMaybe(cities, { onLoadStateCitiesSuccess(it as List<City>) }, CityErrorIgnorer)
        }
    }

    /**
     * Swallows city-load errors, so a failed request leaves the view as it was.
     */
    private object CityErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            // nothing to do
        }
    }

    private fun onLoadStateCitiesSuccess(cities: List<City>) {
        runGuarded(ActionDispatcher(7, this, cities))
    }

    private fun onLoadStateLocationsSuccess(locations: List<Any>) {
        runGuarded(StateLocationsTask(this, locations))
    }

    private object LocationErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            // nothing to do
        }
    }

}

/**
 * The whole-state list (the state first, then its cities) of the job filter's picker: the tapped
 * location goes back to the filter with the picked state set on it, under result code 2.
 */
class StateLocationsTask(private val presenter: LocationSelectionPresenter, private val locations: List<Any>) : io.reactivex.functions.Action, app.location.picker.OnLocationSelectedListener {
    /**
     * Only Location elements are shown and any other element of the combined list is dropped; this
     * task registers itself as the tap listener.
     */
    override fun run() {
        val view = presenter.getView()
        view.hideLoading()
        view.updateLocations(true, locations.filterIsInstance<com.melratra.app.feature.location.domain.Location>(), this)
    }

    override fun onLocationSelected(location: com.melratra.app.feature.location.domain.Location) {
        val activity = presenter.getView()
        // Copies the view's lastState onto the picked location before returning it, so lastState
        // must already be set, as LocationStateUpdater does.
        location.state = activity.lastState
        activity.setResult(2, android.content.Intent().putExtra("KEY_LOCATION_SELECTION_SELECTED_STATE_LOCATION", location))
        activity.finish()
    }
}
