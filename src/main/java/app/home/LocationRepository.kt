package app.home

import app.api.ApiClient
import app.location.sort.CityNameComparator
import app.location.sort.LocationNameComparator
import com.melratra.app.feature.config.domain.Services
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.Region
import com.melratra.app.feature.location.domain.State
import io.reactivex.Observable

/**
 * Client for [LocationApi]. The list calls answer the body sorted by name (accents ignored); an
 * empty body answers an empty list.
 */
class LocationRepository : ApiClient<LocationApi>() {

    override fun getServiceConfig(): Array<String> = Services.LOCATIONS_ARRAY

    /** The country's states sorted by name. */
    fun getStates(): Observable<List<State>> =
        endpoint.getStates(COUNTRY_ID).setRepository(this).schedule()
            .map { response -> (response.body() ?: emptyList()).sortedWith(LocationNameComparator()) }

    val states: Observable<List<State>>
        @JvmName("statesObservable") get() = getStates()

    fun getState(stateId: Long): Observable<State> =
        endpoint.getState(COUNTRY_ID, stateId).setRepository(this).schedule().map { mapResponse(it) }

    /** The state's cities sorted by name. */
    fun getCities(stateId: Long): Observable<List<City>> =
        endpoint.getCities(COUNTRY_ID, stateId).setRepository(this).schedule()
            .map { response -> (response.body() ?: emptyList()).sortedWith(CityNameComparator()) }

    /** The state's cities in id order. */
    fun getCitiesById(stateId: Long): Observable<List<City>> =
        endpoint.getCities(COUNTRY_ID, stateId).setRepository(this).schedule()
            .map { response -> (response.body() ?: emptyList()).sortedBy { it.id } }

    fun getRegions(stateId: Long): Observable<List<Region>> =
        endpoint.getRegions(COUNTRY_ID, stateId).setRepository(this).schedule()
            .map { response -> (response.body() ?: emptyList()).sortedWith(LocationNameComparator()) }

    /** The state with that id from the list, or null. */
    fun findState(states: List<State>, stateId: Long?): State? = states.firstOrNull { it.id == stateId }

    companion object {
        const val COUNTRY_ID = 31
    }
}
