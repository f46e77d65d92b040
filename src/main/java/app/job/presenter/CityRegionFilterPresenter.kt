package app.job.presenter

import app.callback.BasePresenter
import app.callback.CallbackDispatcher
import app.di.ServiceLocator
import app.errors.ErrorReporter
import app.home.LocationRepository
import com.melratra.app.feature.job.view.JobFilterCitiesActivity
import com.melratra.app.feature.location.domain.Location

/**
 * Presenter of the city filter: loads the states, then the chosen state's cities and regions, and
 * shows regions followed by cities in the autocomplete once both have arrived.
 */
class CityRegionFilterPresenter : BasePresenter<JobFilterCitiesActivity>() {

    val locationRepository: LocationRepository by lazy { ServiceLocator.get(LocationRepository::class.java) }

    val errorReporter: Lazy<ErrorReporter> = lazy { ServiceLocator.get(ErrorReporter::class.java) }

    val errorHandler: ErrorReporter
        get() = errorReporter.value

    val secondDependency: Lazy<ErrorReporter>
        get() = errorReporter

    /** The chosen state's cities; null while they load. */
    var cities: List<*>? = null

    /** The chosen state's regions; null while they load, empty when regions are disabled. */
    var regions: List<*>? = null

    fun publishCitiesAndRegions() {
        if (cities != null && regions != null) {
            publishLocations()
        }
    }

    fun publishLocations() {
        val locations = ArrayList<Location>()
        regions?.filterIsInstance<Location>()?.let { locations.addAll(it) }
        cities?.filterIsInstance<Location>()?.let { locations.addAll(it) }
        runGuarded(CallbackDispatcher(6, this, locations))
    }
}

/** The same presenter under the name the dispatchers use. */
typealias JobFilterCitiesPresenter = CityRegionFilterPresenter

/** JobSearchPresenter2 under the name its filter handlers use. */
typealias JobFilterPresenter = JobSearchPresenter2
