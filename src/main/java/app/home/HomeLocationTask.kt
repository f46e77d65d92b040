/*
 * Serves three stream roles for one location id, and casts the owner differently for each role.
 * accept stores a loaded state list under that id in the selector's adapter map, then refreshes
 * the adapter. apply builds a list with the user's current state first, when findState finds one,
 * followed by every state. run, on a HomePresenter whose view sits in a HomeActivity, closes the
 * filter and selects the id. Calling a method with the wrong owner type throws ClassCastException.
 */
package app.home

import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.location.domain.State
import home.HomePresenter
import homeview.HomeView
import rx.PairFunction
import rx.RunnableAction
import rx.ValueConsumer
import app.base.BaseActivity

// owner is a LocationSelector for accept/apply and a HomePresenter for run
class HomeLocationTask(
    private val locationId: Long,
    private val owner: Any
) : ValueConsumer<Any>, PairFunction, RunnableAction {

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any) {
        val locations = result as List<State>
        val locationManager = (owner as LocationSelector).adapter

        locationManager.itemsById.put(locationId, locations)
        locationManager.refresh()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any {
        val userLocations = t1 as List<State>
        val allStates = t2 as List<State>

        val presenter = owner as LocationSelector
        val currentState = presenter.findState(locationId, userLocations)

        return ArrayList<State>().apply {
            currentState?.let { add(it) }
            addAll(allStates)
        }
    }

    override fun run() {
        val presenter = owner as HomePresenter
        // With no view attached, or a view in any other activity, run does nothing.
        val view = presenter.view() as HomeView?
        if (view != null) {
            val activity: BaseActivity = view.baseActivity
            if (activity is HomeActivity) {
                activity.run {
                    closeFilter()
                    onStateSelected(locationId)
                }
            }
        }
    }
}
