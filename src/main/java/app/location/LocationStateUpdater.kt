package app.location

import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.State
import io.reactivex.functions.Action

/**
 * With no state, hides search and loads states. With a state only, shows it and loads its cities.
 * With both, shows both names and loads nothing.
 */
class LocationStateUpdater(private val state: State?, private val presenter: LocationSelectionPresenter, private val cityToSelect: City?) : Action {

    override fun run() {
        state?.also { state ->
            cityToSelect?.let {
                presenter.view.lastState = state
                presenter.view.binding15.selector.text = state.name
                presenter.view.binding15.searchInput.setText(cityToSelect.name)
                presenter.view.setSearchVisible(true)
            } ?: run {
                presenter.view.lastState = state
                presenter.view.binding15.selector.text = state.name
                presenter.view.setSearchVisible(true)
                presenter.loadCities(state.id.toLong(), "")
            }
        } ?: run {
            presenter.view.setSearchVisible(false)
            presenter.loadStates()
        }
    }
}
