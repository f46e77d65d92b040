/*
 * Orders cities by name, comparing NFD-decomposed strings so an accented letter sorts as its base
 * letter followed by a combining mark.
 */
package app.location.sort

import com.melratra.app.feature.location.domain.City
import java.text.Normalizer

class CityNameComparator : Comparator<City> {
    override fun compare(o1: City, o2: City): Int = compareValues(
        Normalizer.normalize(
            o1.name, Normalizer.Form.NFD
        ),
        Normalizer.normalize(
            o2.name, Normalizer.Form.NFD
        )
    )
}
