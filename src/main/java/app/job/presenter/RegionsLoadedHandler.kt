/*
 * Stores a loaded region list on the city and region filter presenter, then calls
 * publishCitiesAndRegions, so that call runs after the list is in place.
 */
package app.job.presenter

class RegionsLoadedHandler(
    private val presenter: CityRegionFilterPresenter,
) : Function1<List<Any?>, Unit> {
    override fun invoke(regions: List<Any?>) {
        presenter.regions = regions
        presenter.publishCitiesAndRegions()
    }
}
