package app.taltevo.checkout

import app.api.ApiClient

class ZentaLixRepository : ApiClient<ZentaLixApi>() {

    /**
     * Empty array, so this client adds no service config entries.
     */
    override fun getServiceConfig() = emptyArray<String>()

    // GET - available
    fun observeAvailable() =
        endpoint.available()
            .setRepository(this)
            .schedule()
            .map(AvailableResponseMapper(this))

    /** Whether the charged apply can be bought now (job detail's name). */
    fun getZentaLixAvailable() = observeAvailable().toObservable()

    /** Whether the charged apply can be bought now (job search's name). */
    fun loadSuperApplies() = observeAvailable()
}
