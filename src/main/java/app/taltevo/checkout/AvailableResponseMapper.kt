package app.taltevo.checkout

import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixAvailableResponse
import retrofit2.Response

class AvailableResponseMapper(val repository: ZentaLixRepository) :
    (Any?) -> ZentaLixAvailableResponse {
    override fun invoke(result: Any?): ZentaLixAvailableResponse {
        // Only Response is checked at runtime; other types throw ClassCastException.
        val response = result as Response<ZentaLixAvailableResponse>
        return repository.mapResponse(response)
    }
}
