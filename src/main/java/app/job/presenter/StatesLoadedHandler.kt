/*
 * Hands a loaded state list, together with the city and region filter presenter, to
 * DispatchingCallback step 4, run through runGuarded.
 */
package app.job.presenter

import app.callbacks.DispatchingCallback

class StatesLoadedHandler(
    private val presenter: CityRegionFilterPresenter,
) : Function1<List<Any?>, Unit> {
    override fun invoke(states: List<Any?>) {
        presenter.runGuarded(DispatchingCallback(4, presenter, states))
    }
}
