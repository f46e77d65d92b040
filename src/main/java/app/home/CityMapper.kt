package app.home

import com.melratra.app.feature.location.domain.City
import io.reactivex.functions.Function
import retrofit2.Response

/** Takes the city out of its response; a city without a body fails the stream. */
class CityMapper(private val repository: LocationRepository, @Suppress("UNUSED_PARAMETER") kind: Int) : Function<Response<City>, City> {
    override fun apply(response: Response<City>): City =
        repository.mapResponse(response)
}
