package locationsearch

import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State

/**
 * Location search by name: keeps the ordered results of each search (keyed by the search id) and
 * tells its listeners when they change.
 */
class LocationFinder {

    val cache = ResultsCache()

    class ResultsCache {
        val results = HashMap<Long, List<Location>>()
        val listeners = ArrayList<(Map<Long, List<Location>>) -> Unit>()

        fun notifyResultsChanged() = listeners.forEach { it(results) }
    }

    companion object {
        /** The state with that id among the locations, or null. */
        @JvmStatic
        fun findState(stateId: Long, states: List<Location>): State? =
            states.firstOrNull { it is State && it.id == stateId } as State?
    }
}
