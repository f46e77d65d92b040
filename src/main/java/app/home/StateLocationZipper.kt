package app.home

import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import io.reactivex.functions.BiFunction

/** Joins the loaded state to the state list: answers that state as listed (with its initials), or as loaded. */
class StateLocationZipper(private val stateId: Long, private val repository: LocationRepository) :
    BiFunction<List<State>, State, List<Location>> {
    override fun apply(states: List<State>, state: State): List<Location> =
        listOf(repository.findState(states, stateId) ?: state)
}
