/*
 * Stores a loaded city list on the CityRegionFilterPresenter before asking it to publish, so the
 * publication sees the new list.
 */
package app.job.presenter

class CitiesLoadedHandler(val presenter: CityRegionFilterPresenter) : ((List<*>) -> Unit) {
    override fun invoke(cities: List<*>) {
        this.presenter.cities = cities
        this.presenter.publishCitiesAndRegions()
    }

}
