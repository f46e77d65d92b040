package app.locations

import app.home.LocationRepository
import io.reactivex.functions.Function3

/**
 * Builds the picker list for one state: the state itself first (the "whole state" row), then the
 * cities of both lists once each (locations are equal by id), in the order they came.
 */
class StateLocationsCombiner(
    private val repository: LocationRepository,
    private val stateId: Long,
    private val stateName: String,
) : Function3<List<*>, List<*>, List<*>, List<Any>> {
    override fun apply(states: List<*>, citiesById: List<*>, cities: List<*>): List<Any> {
        val locations = LinkedHashSet<Any>()
        repository.findState(states.filterIsInstance<com.melratra.app.feature.location.domain.State>(), stateId)?.let {
            if (stateName.isNotEmpty()) it.name = stateName
            locations.add(it)
        }
        citiesById.filterNotNull().forEach { locations.add(it) }
        cities.filterNotNull().forEach { locations.add(it) }
        return ArrayList(locations)
    }
}
