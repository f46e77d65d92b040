/*
 * Turns a filter URI's location ids into requests once the search filter has been built. State ids
 * take precedence: when any are present, each one starts its own request that zips the full state
 * list with that state, and city ids are not looked at. Otherwise each city id starts a request
 * that zips all states with that city. When there are neither, the filter goes straight to the
 * view to load the curriculum.
 */
package app.job.presenter

import app.di.ServiceLocator
import app.home.CityLocationZipper
import app.home.CityMapper
import app.home.LocationRepository
import app.home.StateLocationZipper
import com.melratra.app.feature.job.domain.JobFilterUriResponse
import com.melratra.app.feature.job.domain.JobSearchFilter

internal class JobSearchFilterApplier(
    private val presenter: JobFilterPresenter,
    private val filterUri: JobFilterUriResponse,
) : (JobSearchFilter) -> Unit {
    override fun invoke(searchFilter: JobSearchFilter) {
        val states = filterUri.states
        when {
            // Each state id subscribes on its own, so N ids yield N independent requests and N
            // result callbacks; a non-numeric id throws from toLong before its own request is
            // built.
            !states.isNullOrEmpty() ->
                filterUri.states?.forEach { stateId ->
                    val locationRepository = ServiceLocator.get(LocationRepository::class.java)
                    val id = stateId.toLong()
                    presenter.subscribeMaybe(
                        locationRepository.getStates()
                            .zipWith(
                                locationRepository.getState(id),
                                StateLocationZipper(id, locationRepository),
                            ),
                        JobFilterResponseHandler(presenter, filterUri),
                        ResetOnErrorHandler(presenter),
                    )
                }
            !filterUri.cities.isNullOrEmpty() ->
                filterUri.cities?.forEach { cityId ->
                    val locationRepository = ServiceLocator.get(LocationRepository::class.java)
                    val id = cityId.toLong()
                    // The state list request is built again for each city and zipped with that
                    // city's lookup, so the handler receives both together. Errors here go to
                    // RetryOnErrorHandler, not to the reset handler used for states.
                    val allStates = locationRepository.getStates()
                    val city =
                        locationRepository.endpoint
                            .getCity(31, id)
                            .setRepository(locationRepository)
                            .schedule()
                            .map(CityMapper(locationRepository, 1))
                    presenter.subscribeMaybe(
                        allStates.zipWith(city, CityLocationZipper(locationRepository)),
                        FilterUriResultHandler(presenter, filterUri),
                        RetryOnErrorHandler(presenter),
                    )
                }
            else ->
                presenter.runGuarded { view -> view.loadCurriculum(searchFilter) }
        }
    }
}
