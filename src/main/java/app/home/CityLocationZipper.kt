package app.home

import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import io.reactivex.functions.BiFunction

/** Gives the city its full state from the state list and answers the state followed by the city. */
class CityLocationZipper(private val repository: LocationRepository) : BiFunction<List<State>, City, List<Location>> {
    override fun apply(states: List<State>, city: City): List<Location> {
        val state = repository.findState(states, city.state?.id) ?: city.state
        city.state = state
        return if (state == null) listOf(city) else listOf(state, city)
    }
}
