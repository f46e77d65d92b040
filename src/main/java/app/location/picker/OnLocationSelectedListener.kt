/*
 * The callback CityStateAdapter calls with the Location of the tapped row.
 */
package app.location.picker

import com.melratra.app.feature.location.domain.Location

interface OnLocationSelectedListener {
    fun onLocationSelected(location: Location)
}
