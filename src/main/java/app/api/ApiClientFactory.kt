/*
 * Builds the Retrofit instance behind the app's HTTP calls, on an OkHttp client whose interceptors
 * run in the order added: the cache interceptor, the header interceptor, then any interceptors
 * registered under RequestInterceptors. Each ApiClientFactory builds one at construction and hands
 * its own lruCache map to the CacheInterceptor, so cached entries last as long as that factory.
 * Passing a SafeboxCert that has hashes adds certificate pinning; without one, the client pins
 * nothing.
 */
package app.api

import androidx.collection.ArrayMap
import com.melratra.app.api.observable.EmptyObjectGsonAdapter
import com.melratra.app.feature.safebox.domain.CertHashDetail
import com.melratra.app.feature.safebox.domain.SafeboxCert
import com.google.gson.GsonBuilder
import converters.DefaultConverterFactory
import converters.DelegatingCallAdapterFactory
import converters.JsonConverterFactory
import interceptors.CacheInterceptor
import interceptors.HeaderInterceptor
import app.di.ServiceLocator
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import responses.ResponseConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

class ApiClientFactory {
    @JvmField
    val cache: HashMap<Class<*>, Any> = HashMap()

    @JvmField
    val lruCache: ArrayMap<String, Any> = ArrayMap()

    /**
     * Built without a certificate, so this client pins nothing; being a var, it can be replaced by
     * one built with a SafeboxCert.
     */
    @JvmField
    var apiService: Retrofit = createApi(lruCache, null)

    companion object {
        // Seconds; used for both the connect and the read timeout.
        @JvmField
        val defaultTimeout: Long = 60L

        @JvmStatic
        fun createApi(cache: ArrayMap<String, Any>, safeboxCert: SafeboxCert?): Retrofit {
            val gson = GsonBuilder()
                .registerTypeAdapter(EmptyObject::class.java, EmptyObjectGsonAdapter())
                .serializeNulls()
                .create()
            val jsonConverterFactory = JsonConverterFactory(gson)

            val clientBuilder = OkHttpClient.Builder()
                .pingInterval(3L, TimeUnit.SECONDS)
                .addInterceptor(CacheInterceptor(cache))
                .addInterceptor(HeaderInterceptor())
                // The app's interceptors, registered at start: Safebox service domains and common
                // headers, then the session's Authorization header with its renewal on 401.
                .apply { ServiceLocator.get(RequestInterceptors::class.java)?.interceptors?.forEach { addInterceptor(it) } }
                .connectTimeout(defaultTimeout, TimeUnit.SECONDS)
                .readTimeout(defaultTimeout, TimeUnit.SECONDS)

            // Pins both the current and the backup hash of every host in the certificate
            if (safeboxCert != null && !safeboxCert.certHash.isEmpty()) {
                val pinnerBuilder = CertificatePinner.Builder()
                for (host in safeboxCert.certHash.keys) {
                    // OkHttp accepts a host's chain when any one of its pins matches, so the
                    // backup hash keeps calls working once the server switches to it.
                    pinnerBuilder.add(host, "sha256/" + (safeboxCert.certHash[host] as CertHashDetail).current)
                    pinnerBuilder.add(host, "sha256/" + (safeboxCert.certHash[host] as CertHashDetail).bkp)
                }
                clientBuilder.certificatePinner(pinnerBuilder.build())
            }
            val client = clientBuilder.build()

            // Retrofit asks call adapter factories in the order added, so this one is asked before
            // the plain RxJava2 factory added after it.
            val callAdapterFactory = DelegatingCallAdapterFactory()
            callAdapterFactory.delegate = RxJava2CallAdapterFactory.create()

            // Converter factories are tried in the order added and the first that returns a
            // converter wins; the base URL comes from the api.base.url system property, with a
            // default.
            return Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("api.base.url", "https://api-services.example"))
                .addConverterFactory(DefaultConverterFactory())
                .addConverterFactory(ResponseConverterFactory(jsonConverterFactory))
                .addConverterFactory(jsonConverterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }
}
