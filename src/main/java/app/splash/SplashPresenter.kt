/*
 * Drives splash start-up once auth succeeds. Feature flags are fetched first, and both success and
 * failure lead to loadReleases. That release check compares the app's version code with the
 * minimum and latest stable codes to pick a forced update, an optional update or detail loading,
 * and then passes the release data to the view. Dependencies come lazily from ServiceLocator,
 * except the analytics config, which comes from Koin. An auth failure is reported and then shown
 * through error action 15.
 */
package app.splash

import auth.AuthCallback
import com.melratra.app.analytics.GA4ConfigRepository
import com.melratra.app.api.observable.ExpandedJobActions
import com.melratra.app.feature.config.domain.ReleaseDetail
import com.melratra.app.feature.config.domain.Releases
import com.melratra.app.feature.splash.view.SplashActivity
import reporting.ErrorReporter
import org.koin.core.component.KoinComponent
import app.config.FeatureFlagRepository
import http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.ServiceLocator
import app.callback.BasePresenter
import app.config2.ConfigRepository
import app.config2.ConfigMapper
import app.config2.ConfigService
import io.reactivex.internal.operators.observable.ObservableMap
import app.storage.KeyValueStore
import tasks.ErrorAction
import app.profile.model.UserSession
import kotlin.LazyThreadSafetyMode

class SplashPresenter() : BasePresenter<SplashActivity>(), AuthCallback, KoinComponent {

    private val api: ConfigRepository by lazy { ServiceLocator.get(ConfigRepository::class.java) }

    private val preferenceStore: KeyValueStore by lazy { ServiceLocator.get(KeyValueStore::class.java) }

    private val crashReporter: ErrorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) }

    val session: UserSession by lazy { ServiceLocator.get(UserSession::class.java) }

    private val config: FeatureFlagRepository by lazy { ServiceLocator.get(FeatureFlagRepository::class.java) }

    /**
     * This lazy does not lock, so first reads from several threads may each build the repository.
     */
    val analyticsConfig: Lazy<GA4ConfigRepository> = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(GA4ConfigRepository::class, null, null)
    }

    override fun onAuthorized() {
        subscribe(
            config.fetchFlags(),
            FeatureFlagsHandler(this),
            ReleaseErrorHandler(this)
        )
    }

    override fun onFailure(throwable: Throwable) {
        crashReporter.report(throwable)
        runOnView(ErrorAction(15, this, throwable))
    }

    fun loadReleases() {
        // If the release fetch fails, the code skips the version checks and routes with step 0,
        // the session check.
        subscribe(
            ObservableMap((api.getEndpoint() as ConfigService).getReleases().schedule(), ConfigMapper(api, 3)) as io.reactivex.Observable<Releases>,
            { releases: Releases ->
                val currentVersion = Releases.getVersionCodeNumber(view().appVersion())
                val minSupportedVersion = Releases.getVersionCodeNumber(releases.lastMinorSupportedVersion)
                val lastStableVersion = Releases.getVersionCodeNumber(releases.lastStableVersion)
                // For example, current 30 against minimum 35 forces an update (route step 1).
                // Current 40 with minimum 35 and stable 42 offers an optional update (update step
                // 1). A current code of 42 or more loads the release detail.
                if (currentVersion < minSupportedVersion) {
                    runOnView(SplashRouteTask(this, 1))
                } else if (currentVersion < lastStableVersion) {
                    runOnView(SplashUpdateTask(this, 1))
                } else {
                    fetchReleaseDetail(view().appVersion())
                }
                // This runs after whichever branch above, so the release data reaches the view
                // even on a forced update.
                runOnView(ExpandedJobActions(12, this, releases))
            },
            { _: Throwable ->
                runOnView(SplashRouteTask(this, 0))
            }
        )
    }

    /** Another name for fetchReleaseDetail (the splash title's click). */
    fun getReleaseDetail(version: String) = fetchReleaseDetail(version)

    /** Routes on from the splash; the view does it on the main thread. */
    fun navigateToNextStep() {
        // Does nothing when no view is attached.
        view()?.navigateToNextStep()
    }

    fun getPreferences(): KeyValueStore {
        return preferenceStore
    }

    fun fetchReleaseDetail(version: String) {
        subscribe(
            (api.getEndpoint() as ConfigService).getReleaseDetail(version).schedule(),
            { releaseDetail: HttpResponse<ReleaseDetail> ->
                getPreferences().put(releaseDetail.body(), "RELEASE_DETAIL")
                // A fresh IO scope, not tied to the presenter, loads GA events; the job is neither
                // kept nor cancelled.
                CoroutineScope(Dispatchers.IO).launch {
                    loadGAEvents(this@SplashPresenter)
                }
            },
            { _: Throwable ->
                // After a failed detail request, GA events still load, and their loading goes on
                // to step 0 routing.
                CoroutineScope(Dispatchers.IO).launch {
                    loadGAEvents(this@SplashPresenter)
                }
            }
        )
    }

}
