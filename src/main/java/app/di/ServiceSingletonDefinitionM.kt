package app.di

import location.LocationService

internal object ServiceSingletonDefinitionM : Function2<dm.b_2, am.a_2, LocationService> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): LocationService {
        // Returns a new LocationService on every call. UnsubscribeAccountViewModel requests it by
        // this class.
        return LocationService()
    }

}
