package app.home

import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import locationsearch.LocationFinder

/** The location finder (results kept by search id, listeners told of changes) under the name the home's location task uses. */
typealias LocationSelector = LocationFinder

/** The state with that id among the locations, or null. */
fun LocationSelector.findState(stateId: Long, states: List<Location>): State? = LocationFinder.findState(stateId, states)
