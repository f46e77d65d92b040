/*
 * Extracts the certificate from a raw Retrofit response through the service's mapResponse;
 * SafeboxService.fetchCert uses it, through CertCallbackAdapter, as its map step.
 */
package app.safebox.push

import com.melratra.app.feature.safebox.domain.SafeboxCert
import retrofit2.Response

class CertResponseMapper(private val receiver: SafeboxService)
    : Function1<Response<SafeboxCert>, SafeboxCert> {

    override fun invoke(response: Response<SafeboxCert>): SafeboxCert {
        return receiver.mapResponse(response) as SafeboxCert
    }
}
