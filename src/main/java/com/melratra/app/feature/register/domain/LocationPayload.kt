/*
 * Optional country, state and city ids for a location, each nested in its own payload class.
 */
package com.melratra.app.feature.register.domain

class LocationPayload(
    var country: CountryPayload? = null,
    var state: StatePayload? = null,
    var city: CityPayload? = null
) {

    class CountryPayload {
        /**
         * Preset to 31 with no constructor parameter, so it changes only through the internal
         * setter.
         */
        internal var id: Long = 31
    }

    /**
     * State and city ids must be given at construction.
     */
    class StatePayload(internal var id: Long)

    class CityPayload(internal var id: Long)
}
