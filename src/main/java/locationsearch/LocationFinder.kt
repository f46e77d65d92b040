package locationsearch

import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State

/**
 * Location search by name: keeps the ordered results of each search (keyed by the search id) and
 * tells its listeners when they change.
 */
class LocationFinder {

    val cache = ResultsCache()

    /** The results cache under the name the home's location task uses. */
    val adapter: ResultsCache get() = cache

    class ResultsCache {
        val results = HashMap<Long, List<Location>>()
        val listeners = ArrayList<(Map<Long, List<Location>>) -> Unit>()

        fun notifyResultsChanged() = listeners.forEach { it(results) }

        /** The results by search id (the home's location task's name). */
        val itemsById: HashMap<Long, List<Location>> get() = results

        /** Tells the listeners the results changed (the home's location task's name). */
        fun refresh() = notifyResultsChanged()
    }

    companion object {
        /** The state with that id among the locations, or null. */
        @JvmStatic
        fun findState(stateId: Long, states: List<Location>): State? =
            states.firstOrNull { it is State && it.id == stateId } as State?
    }
}
