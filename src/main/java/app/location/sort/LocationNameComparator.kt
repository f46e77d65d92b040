/*
 * Orders locations by name, comparing NFD-decomposed strings so an accented letter sorts as its
 * base letter followed by a combining mark.
 */
package app.location.sort

import com.melratra.app.feature.location.domain.Location
import java.text.Normalizer

class LocationNameComparator : Comparator<Location> {
    override fun compare(o1: Location, o2: Location): Int = compareValues(
        Normalizer.normalize(
            o1.name, Normalizer.Form.NFD
        ),
        Normalizer.normalize(
            o2.name, Normalizer.Form.NFD
        )
    )
}
