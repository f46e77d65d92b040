/*
 * Serves two unrelated RxJava roles, and the constructor used picks which one works. Built with an
 * AppliesPresenter and an AppliesAd page, run() chooses what the presenter shows for that page.
 * Built with a LocationFinder and a searched name, apply() merges three location lists into one
 * ranked list. target, payload and value are stored untyped and cast back inside each method, so
 * calling the method that does not match the constructor fails with ClassCastException.
 */
package app.job.presenter

import com.melratra.app.feature.job.domain.AppliesAd
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import locationsearch.LocationFinder
import app.location.sort.LocationNameComparator
import app.image.request.TextUtils2
import java.io.Serializable
import java.util.ArrayList

class ApplyResultsTask : io.reactivex.functions.Action, io.reactivex.functions.Function3<Any, Any, Any, Any> {

    val target: Any
    val payload: Serializable
    /**
     * In run() this is the page number, where 1 means the first page. In apply() it is the id
     * handed to LocationFinder.findState.
     */
    val value: Long

    constructor(value: Long, listResponse: AppliesAd, presenter: AppliesPresenter) {
        this.target = presenter
        this.payload = listResponse
        this.value = value
    }

    constructor(finder: LocationFinder, value: Long, searchedName: String) {
        this.target = finder
        this.value = value
        this.payload = searchedName
    }

    // Puts the matching state first, then the locations whose name contains the searched text,
    // then the remaining ones sorted by name.
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any, o1: Any, o2: Any): Any {
        val searchedName = payload as String
        val states = o as List<Location>
        val cities = o1 as List<Location>
        val neighborhoods = o2 as List<Location>

        val locations = ArrayList<Location>()
        // If no state is found, nothing is prepended and the state check below never matches.
        val state: State? = LocationFinder.findState(value, states)
        state?.let {
            locations.add(it)
        }
        // The working order is the state, then neighborhoods, then cities, and matching entries
        // keep this order.
        locations.apply {
            addAll(neighborhoods)
            addAll(cities)
        }
        val newPopularLocations = ArrayList<Location>()
        val cityAcronyms = ArrayList<Location>()
        // Both names pass through removeAccents and the match is case-sensitive. A non-matching
        // state is dropped. Example: state S, neighborhoods [A], cities [B, C], and only B
        // contains the text: matches are [B], the rest are [A, C] sorted, and the result is [B, A,
        // C] without S.
        for (index in locations.indices) {
            when {
                TextUtils2.removeAccents(locations[index].name).contains(
                    TextUtils2.removeAccents(searchedName),
                    false
                ) -> newPopularLocations.add(locations[index])
                locations[index] != state -> cityAcronyms.add(locations[index])
            }
        }
        if (cityAcronyms.size > 1) {
            cityAcronyms.sortWith(LocationNameComparator())
        }
        newPopularLocations.addAll(cityAcronyms)
        // The locations list is reused as the returned list, so no extra list is allocated.
        return locations.apply {
            clear()
            addAll(newPopularLocations)
        }
    }

    override fun run() {
        val presenter = target as AppliesPresenter
        val listResponse = payload as AppliesAd
        // Non-empty applies show results. An empty first page with a positive total runs code 7. A
        // total of exactly 0 runs code 6. An empty later page or a null total dispatches nothing,
        // and onContentLoaded runs in every case.
        val isFirstPage = value == 1L
        val applies = listResponse.applies
        if (!applies.isNullOrEmpty()) {
            presenter.runGuarded(AppliesResultAction(value, listResponse, presenter))
        } else if (isFirstPage && listResponse.totalApplies?.let { it > 0L } == true) {
            presenter.runGuarded(AppliesEmptyAction(presenter, 7))
        } else {
            val totalApplies = listResponse.totalApplies
            if (totalApplies != null && totalApplies.toInt() == 0) {
                presenter.runGuarded(AppliesEmptyAction(presenter, 6))
            }
        }
        presenter.view()?.onContentLoaded()
    }
}
