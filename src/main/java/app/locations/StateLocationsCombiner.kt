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
) : Function3<Any, Any, Any, List<Any>> {
    override fun apply(states: Any, citiesById: Any, cities: Any): List<Any> {
        val locations = LinkedHashSet<Any>()
        repository.findState((states as List<*>).filterIsInstance<com.melratra.app.feature.location.domain.State>(), stateId)?.let {
            if (stateName.isNotEmpty()) it.name = stateName
            locations.add(it)
        }
        (citiesById as List<*>).filterNotNull().forEach { locations.add(it) }
        (cities as List<*>).filterNotNull().forEach { locations.add(it) }
        return ArrayList(locations)
    }
}
