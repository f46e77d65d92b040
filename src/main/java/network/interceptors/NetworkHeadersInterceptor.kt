/*
 * Rewrites each outgoing request before it continues down the OkHttp chain. It adds fixed headers
 * and re-encodes any audit header. For every path except the three safebox handshake paths, it
 * first makes sure the shared AuthKeysHolder has keys, fetching them at most once under a lock
 * through blocking cert, token and authorize calls. It may then start a once-a-day profile
 * refresh, and it points the URL at the service domain named in those keys. All collaborators come
 * from ServiceLocator, so they must be registered before the first request, and the blocking calls
 * run on the thread that runs the chain.
 */
package network.interceptors

import android.provider.Settings
import app.api.ApiClientFactory
import app.api.AuthKeysHolder
import app.audit.AuditInfo
import okhttp3.Interceptor.Chain
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.job.repository.GeoIpRepository
import com.melratra.app.feature.user.repository.UserProfileRepository
import com.google.gson.Gson
import app.connection.error.ErrorDispatcher
import app.di.ServiceLocator
import app.connection.ErrorScreenNavigator
import reporting.ErrorReporter
import app.safebox.push.SafeboxService
import app.safebox.push.PushTokenProvider
import app.profile.model.UserSession
import app.storage.KeyValueStore
import userstatus.UserStatusUpdateHelper
import app.image.request.Base64Utils
import app.image.request.MelratraAppHolder
import app.image.request.DateUtils
import app.image.request.TextUtils2
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request
import java.net.UnknownHostException
import java.util.Date

/**
 * Adds the common headers and maps service paths to the domains given by the safebox auth keys.
 */
class NetworkHeadersInterceptor : Interceptor {

    /**
     * Each collaborator is resolved on first use and cached for the life of this interceptor, so
     * later re-registrations in ServiceLocator do not reach these fields.
     */
    private val auditEncoder by lazy { ServiceLocator.get(Base64Utils::class.java) }
    private val authKeysProvider by lazy { ServiceLocator.get(AuthKeysHolder::class.java) }
    private val application by lazy { ServiceLocator.get(MelratraApplication::class.java) }
    private val jobRepository by lazy { ServiceLocator.get(GeoIpRepository::class.java) }
    private val safeboxRepository by lazy { ServiceLocator.get(SafeboxService::class.java) }
    private val safeboxSessionProvider by lazy { ServiceLocator.get(PushTokenProvider::class.java) }
    private val userStatusUpdateHelper by lazy { ServiceLocator.get(UserStatusUpdateHelper::class.java) }
    private val errorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) }

    override fun intercept(chain: Chain): Response {
        val request = chain.request()

        val requestBuilder = request.newBuilder()

        // addHeader appends, so a header of the same name already set by the caller is kept next
        // to this one.
        requestBuilder.addHeader("User-Agent", ServiceLocator.get(UserAgent::class.java).userAgentString)

        requestBuilder.addHeader("X-Origin", "app-android")

        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("Accept", "application/json")
        requestBuilder.addHeader("Cache-Control", "no-cache")

        requestBuilder.addHeader("platform", "android")

        // The caller's audit value is taken out and replaced by a Base64 (no line wrap) encoding
        // of the UTF-8 JSON built from that value plus the public IP.
        request.header("x-audit-info")?.let { lastAuditInfo ->
            requestBuilder.removeHeader("x-audit-info")

            val ipAddress = try {
                (jobRepository.getGeoIp().blockingFirst() as retrofit2.Response<com.melratra.app.feature.job.repository.GeoIpResponse>).body()?.ip ?: ""
            } catch (e: Exception) {
                ServiceLocator.get(KeyValueStore::class.java).get("PUBLIC_IP") as String? ?: "0.0.0.0"
            }

            val jsonAudit = Gson().toJson(AuditInfo.AuditInfoFactory.create(lastAuditInfo, ipAddress))

            requestBuilder.addHeader("x-audit-info", auditEncoder.encodeBase64NoWrap(jsonAudit.toByteArray(Charsets.UTF_8)))
        }

        val currentUrlPath = request.url.encodedPath
        // Requests on the handshake paths skip key fetching, the status update and URL rewriting,
        // and only get the headers above.
        val safeboxPath = currentUrlPath != "/safebox/v2/token" &&
                currentUrlPath != "/safebox/v2/authorize" &&
                currentUrlPath != "/safebox/v2/cert"

        if (safeboxPath) {
            // Set when the auth keys were requested in this call; the user status update is skipped then
            var authKeysRequested = false
            try {
                // Double-checked: the second null test inside the lock lets one thread fetch while
                // the others wait and then find keys already set.
                if (authKeys.authKeys == null) {
                    synchronized(authKeys) {
                        if (authKeys.authKeys == null) {
                            val token = safeboxSessionProvider.currentToken()

                            // A null ANDROID_ID becomes "", and ids shorter than 16 characters are
                            // right-padded with spaces, so "abc" gets 13 trailing spaces; longer
                            // ids are unchanged.
                            val deviceId = run {
                                (Settings.Secure.getString(
                                    lazy(MelratraAppHolder).value.contentResolver,
                                    Settings.Secure.ANDROID_ID
                                ) ?: "")
                                    .let {
                                        if (it.length < 16) it.padEnd(16)
                                        else it
                                    }
                            }

                            // Without a session token no call is made and keys stay null, yet
                            // authKeysRequested is still set, so this request skips the status
                            // update and the next request tries again.
                            if (token != null) {
                                val cert = safeboxRepository.fetchCert().blockingFirst()

                                // When pinning is enabled, a pinned API client and a new
                                // SafeboxService are registered, and later ServiceLocator lookups
                                // return them.
                                if (cert.sslPinningEnable) {
                                    application.appContext
                                    val apiClientFactory = ApiClientFactory()
                                    apiClientFactory.apiService = ApiClientFactory.createApi(apiClientFactory.lruCache, cert)
                                    ServiceLocator.register(ApiClientFactory::class.java, apiClientFactory)
                                    ServiceLocator.register(SafeboxService::class.java, SafeboxService())
                                }

                                // A missing header makes !! throw a NullPointerException, which is
                                // not a host error, so the catch below rethrows it.
                                val safeboxToken = safeboxRepository.requestToken(token, deviceId).blockingFirst().let {
                                    it.headers()["x-authorization-token"]!!
                                }

                                authKeys.authKeys = safeboxRepository.authorize(token, safeboxToken, deviceId).blockingFirst().authKeys
                            }
                            authKeysRequested = true
                        }
                    }
                }
            } catch (e: Exception) {
                // Blocking reads wrap the checked UnknownHostException, so it is unwrapped here.
                val hostError = (e as? UnknownHostException) ?: (e.cause as? UnknownHostException) ?: throw e
                // Only unknown-host failures are reported and routed to the error screen; the
                // request then goes on, and without keys it is sent unrewritten.
                errorReporter.report(hostError)
                with(ErrorDispatcher.ErrorRouter) {
                    handle(hostError, ErrorScreenNavigator(), null)
                }
            }

            // The status check runs only when this call did not go through the key fetch and the
            // path does not contain "/acl".
            if (!authKeysRequested && !currentUrlPath.contains("/acl")) {
                with(userStatusUpdateHelper) {
                    // The update is due when no time is stored or a day has passed: stored at T,
                    // it is due again from T plus one day.
                    val shouldUpdate = if(persistence.get("LAST_USER_STATUS_UPDATE_DATE") == null) {
                        true
                    } else {
                        val lastTimeModalWasDisplayed = persistence.get("LAST_USER_STATUS_UPDATE_DATE") as Long
                        Date(lastTimeModalWasDisplayed).let { lastExecution ->
                            DateUtils.addDays(1, lastExecution) <= DateUtils.currentTimeMillis()
                        }
                    }

                    if(shouldUpdate) {
                        ServiceLocator.get(UserSession::class.java).user?.let { sessionUser ->
                            if (!TextUtils2.isBlank(sessionUser.id)) {

                                // The time is stored before the profile fetch, and both the result
                                // and any error are ignored, so a failed fetch still waits a full
                                // day.
                                persistence.put(
                                    DateUtils.currentTimeMillis(),
                                    "LAST_USER_STATUS_UPDATE_DATE"
                                )

                                ServiceLocator.get(UserProfileRepository::class.java)
                                    .getProfile(sessionUser.id)
                                    .subscribe(
                                        { },
                                        { }
                                    )
                            }
                        }
                    }
                }
            }

            val queryString = request.url.toString().let {
                if (it.contains("?")) it.substring(it.indexOf("?"))
                else ""
            }

            // With a limit of 3, "/orders/list/1" splits into "", "orders" and "list/1", giving
            // the pair ("orders", "list/1"); "/orders" gives ("orders", "").
            val splitURL = currentUrlPath.split("/", ignoreCase = true, limit = 3).let {
                Pair(if (it.size > 1) it[1] else "", if (it.size > 2) it[2] else "")
            }

            // When no keys are held or the first segment names no service, the URL is left as it
            // is and no API key is added.
            authKeys.authKeys?.services?.get(splitURL.first)?.let {
                val keys = authKeys.authKeys!!

                // PCI wins over CDN. For a CDN service with uriPath "v1/" and the split above, the
                // URL is cdnDomain + "v1/list/1.json" + the query.
                val serviceUrl = when {
                    it.isPci -> keys.pciDomain
                    it.isCdn -> keys.cdnDomain
                    else -> keys.domain
                } + it.uriPath + splitURL.second + (if (it.isCdn) ".json" else "") + queryString

                requestBuilder.url(serviceUrl)
                requestBuilder.addHeader("X-Api-Key", it.apiKey)
            }
        }

        // The chain always proceeds, whether or not the keys were found or the URL was rewritten.
        return chain.proceed(requestBuilder.build())
    }

    /**
     * The getter returns the same cached holder each time, so that one object is both the key
     * store and the lock used above.
     */
    val authKeys: AuthKeysHolder
        get() = authKeysProvider
}
