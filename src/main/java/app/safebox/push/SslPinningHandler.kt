/*
 * Applies the fetched certificate settings. When pinning is enabled, it builds a new API client
 * factory from the certificate and registers that factory, and a fresh SafeboxService, in the
 * service locator. In every case it then restarts authorization.
 */
package app.safebox.push

import app.api.ApiClientFactory
import app.di.ServiceLocator
import com.melratra.app.feature.safebox.domain.SafeboxCert

class SslPinningHandler(private val manager: SafeboxAuthenticator)
    : Function1<SafeboxCert, Unit> {

    override fun invoke(cert: SafeboxCert) {
        if (cert.sslPinningEnable) {
            manager.appLazy.value.lruCache
            val client = ApiClientFactory()
            manager.appLazy.value
            client.apiService = ApiClientFactory.createApi(client.lruCache, cert)

            ServiceLocator.register(ApiClientFactory::class.java, client)
            // Later lookups get the service built on the new client, but an authenticator whose
            // serviceLazy was already read keeps its old instance.
            ServiceLocator.register(SafeboxService::class.java, SafeboxService())
        }

        manager.authorize()
    }
}
