/*
 * Tag data for a location, labeled by its complete string. With no listener, bindTag hides the
 * close icon.
 */
package tags

import app.competitiveness2.LocationRemovedListener
import com.melratra.app.feature.location.domain.Location

class LocationTagItem @JvmOverloads constructor(
    value: Location, listener: LocationRemovedListener? = null
) : TagItem.TagData<Location>(value, listener) {

    override fun toLabel(value: Location): String = value.completeString;

}
