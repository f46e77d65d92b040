/*
 * Base activity that builds a typed presenter in onCreate, keeps it in BaseActivity's shared
 * presenter field and ties the presenter's view link to the lifecycle. The link is a weak
 * reference set on create, renewed by attachView on resume and cleared on pause. onCreate also
 * forces portrait on every API level except 26. For home presenters it decides whether to run the
 * what's-new action when the app version or the feature-flag version is newer than the ones
 * recorded in KeyValueStore, then records both. Analytics gets one screen view per instance, on
 * the first resume.
 */
package app.base

import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import app.callback.BasePresenter
import app.competitiveness2.SimpleMessageDialog
import app.home.menu.HomePresenter2
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.api.observable.ExpandedJobActions
import com.melratra.app.feature.config.domain.ReleaseDetail
import com.melratra.app.feature.config.domain.Releases
import app.di.ServiceLocator
import app.storage.KeyValueStore
import java.lang.ref.WeakReference

abstract class BaseActivity2<P> : BaseActivity() {
    var pendingState: SimpleMessageDialog? = null
    /**
     * Set on the first onResume so analytics records only one screen view per activity instance,
     * however often it resumes.
     */
    var screenViewed = false
    /** Kept in BaseActivity's presenter field, so code holding a plain BaseActivity sees it too. */
    @Suppress("UNCHECKED_CAST")
    var presenter: P
        get() = (this as BaseActivity).presenter as P
        set(value) { (this as BaseActivity).presenter = value }

    /** Subclasses give their presenter (or view model) through createPresenter or createViewModel. */
    @Suppress("UNCHECKED_CAST")
    override fun createPresenter(): P = createViewModel()

    /**
     * Returns true; onCreate below creates the presenter itself through createPresenter.
     */
    override fun createsOwnPresenter() = true

    /**
     * Called through createPresenter when a subclass overrides neither factory, and fails at once
     * with the subclass name in the message.
     */
    open fun createViewModel(): P = throw IllegalStateException(javaClass.simpleName + " overrides neither createPresenter nor createViewModel")

    /**
     * Null when the presenter is not a BasePresenter, so every basePresenter call below is then
     * skipped.
     */
    private val basePresenter: BasePresenter<Any?>?
        @Suppress("UNCHECKED_CAST")
        get() = presenter as? BasePresenter<Any?>
    /**
     * True only when the launching intent carries SKIP_WHATSNEW set to true; false with no intent
     * or no extra.
     */
    var mSkipWhatsNewDialog = false
    val skipWhatsNew get() = mSkipWhatsNewDialog

    /**
     * Final so subclasses cannot change it; it only delegates.
     */
    final override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Notifies the presenter through onStart before the default back handling; the toolbar up
     * button also reaches this through onOptionsItemSelected.
     */
    override fun onBackPressed() {
        basePresenter?.onStart()
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val intent = intent
        mSkipWhatsNewDialog = intent != null && intent.getBooleanExtra("SKIP_WHATSNEW", false)
        // The presenter must exist before the basePresenter calls below, which read it through the
        // property.
        presenter = createPresenter()
        // Held weakly so the presenter does not keep the activity alive; onPause clears it.
        basePresenter?.viewReference = WeakReference<Any?>(this)
        basePresenter?.onStop()
        // Stays 0 when PackageInfo is missing or its version name cannot be parsed, since the
        // exception is only printed.
        var currentVersionCode: Long = 0
        val packageInfo = ServiceLocator.get(PackageInfo::class.java)
        if (packageInfo != null) {
            try {
                val version = packageInfo.versionName
                currentVersionCode = Releases.getVersionCodeNumber(version).toLong()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        // isAssignableFrom is true when the presenter's class is HomePresenter2 or one of its
        // supertypes, so the what's-new check runs only for those presenters.
        if (presenter != null && (presenter as Any).javaClass.isAssignableFrom(HomePresenter2::class.java)) {
            val lastVersionDisplayed: Long = (ServiceLocator.get(KeyValueStore::class.java).get("LAST_WHATS_NEW_DISPLAYED") as Long?) ?: 0
            // Shows when nothing was recorded yet or the app got newer: stored 110 and current 120
            // gives true, while stored 120 and current 120 falls through to the flag check.
            var shouldDisplayWhatsNew = lastVersionDisplayed == 0L || currentVersionCode > lastVersionDisplayed

            // An already seen version still shows the dialog when a newer feature flag version is released
            if (!shouldDisplayWhatsNew) {
                val lastVersionFeatureFlagDisplayed: Long = (ServiceLocator.get(KeyValueStore::class.java).get("LAST_WHATS_NEW_FEATURE_FLAG_DISPLAYED") as Long?) ?: 0

                // With no stored ReleaseDetail, the flag check gives false and nothing is shown.
                val releaseDetail: ReleaseDetail? = ServiceLocator.get(KeyValueStore::class.java).get("RELEASE_DETAIL") as ReleaseDetail?
                shouldDisplayWhatsNew = releaseDetail != null && releaseDetail.flagVersion > lastVersionFeatureFlagDisplayed
            }

            if (shouldDisplayWhatsNew) {
                // Runs the what's-new action, then stores the current version so that a later
                // launch of the same version skips it.
                basePresenter?.runGuarded(ExpandedJobActions(1, presenter, currentVersionCode))
                ServiceLocator.get(KeyValueStore::class.java).put(currentVersionCode, "LAST_WHATS_NEW_DISPLAYED")
                // The flag version is stored as well, so the flag check stays false until a higher
                // flagVersion is saved.
                val releaseDetail: ReleaseDetail? = ServiceLocator.get(KeyValueStore::class.java).get("RELEASE_DETAIL") as ReleaseDetail?
                releaseDetail?.let {
                    ServiceLocator.get(KeyValueStore::class.java).put(it.flagVersion, "LAST_WHATS_NEW_FEATURE_FLAG_DISPLAYED")
                }
            }
        }
    }

    override fun getFragmentTag(): String? {
        return null
    }

    /**
     * Sends the toolbar up button to onBackPressed; every other item goes to the default handling.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Drops the view link while the activity is paused so the presenter cannot reach it; onResume
     * links it again.
     */
    public final override fun onPause() {
        val viewReference = basePresenter?.viewReference
        if (viewReference != null) {
            viewReference.clear()
            basePresenter?.viewReference = null
        }
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        if (!screenViewed) {
            AnalyticsManager.screenViewGA(this)
            screenViewed = true
        }
        // Relinks the view on each resume, which undoes the clearing done in onPause.
        basePresenter?.attachView(this)
    }

    /**
     * Final and only delegates.
     */
    public final override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * Called when a screen is accessed by the user
         *
         * @param screenName name to be tracked
         */
        @JvmStatic
        fun trackScreenView(screenName: String) {
            // Passes the screen name straight to EventsRepository.trackViewGA.
            ServiceLocator.get(EventsRepository::class.java).trackViewGA(screenName)
        }
    }
}
