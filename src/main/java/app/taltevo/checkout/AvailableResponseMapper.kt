package app.taltevo.checkout

import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixAvailableResponse
import retrofit2.Response as x_2

class AvailableResponseMapper(val repository: ZentaLixRepository) :
    (Any?) -> ZentaLixAvailableResponse {
    override fun invoke(result: Any?): ZentaLixAvailableResponse {
        // Only x_2 is checked at runtime; other types throw ClassCastException.
        val response = result as x_2<ZentaLixAvailableResponse>
        return repository.mapResponse(response)
    }
}
