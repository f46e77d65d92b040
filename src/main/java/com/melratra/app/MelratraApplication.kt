package com.melratra.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import app.api.ApiClientFactory
import app.config2.ConfigRepository
import app.di.ServiceLocator
import app.startup.KoinSetup
import app.base.BaseActivity
import app.base.SessionDeepLinkAuth
import app.network.receiver.NoInternetReceiver
import com.melratra.app.api.observable.ActionDispatcher2
import app.interactor.LoginInteractor
import app.registration.api.RegistrationApiClient
import app.startup.AnalyticsConfigurator
import app.startup.RxErrorHandler
import app.api.AuthKeysHolder
import app.api.RequestInterceptors
import network.interceptors.NetworkHeadersInterceptor
import network.interceptors.SessionTokenSource
import network.interceptors.TokenRefreshInterceptor
import app.config.FeatureFlagRepository
import app.image.request.Base64Utils
import app.profile.model.UserSession
import app.push.NotificationDisplayer
import app.deeplink.DeeplinkHelper
import app.requests.RequestRegistry
import app.safebox.push.SafeboxService
import auth.AuthRepository
import com.melratra.app.analytics.AdjustManager
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.EventsDataRepository
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.InstanaManager
import com.melratra.app.feature.job.repository.GeoIpRepository
import com.melratra.app.feature.user.repository.UserProfileRepository
import com.segment.analytics.kotlin.core.Analytics
import io.reactivex.plugins.RxJavaPlugins
import network.interceptors.UserAgent
import userstatus.UserStatusUpdateHelper
import app.storage.KeyValueStore
import cache.Cache
import com.melratra.app.feature.config.handler.AppMessagesHandler
import java.io.File
import logging.ErrorLogger
import org.koin.core.context.startKoin
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import com.melratra.app.analytics.GA4ConfigRepository
import reporting.ErrorReporter

/**
 * The manifest's Application: fills the ServiceLocator with the services that the screens look
 * up, starts Koin, and counts the activities that are started.
 */
class MelratraApplication : Application() {

    val lifecycleCallbacks = ActivityCounter()

    @get:JvmName("appContextValue")
    val appContext: Context?
        get() = applicationContext

    fun getAppContext(): Context? = applicationContext

    /** The HTTP cache map that the current ApiClientFactory shares with its cache interceptor. */
    val lruCache
        get() = ServiceLocator.get(ApiClientFactory::class.java).lruCache

    /** Logs errors that no screen shows (undeliverable Rx errors). */
    val dataServiceLazy: Lazy<DataService> = lazy { DataService() }

    class DataService {
        fun logError(throwable: Throwable) {
            ServiceLocator.get(ErrorLogger::class.java).log(throwable)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ServiceLocator.register(MelratraApplication::class.java, this)
        ServiceLocator.register(Application::class.java, this)
        ServiceLocator.register(Context::class.java, this)
        ServiceLocator.register(PackageInfo::class.java, packageManager.getPackageInfo(packageName, 0))
        ServiceLocator.register(KeyValueStore::class.java, KeyValueStore(File(filesDir, "store")))
        ServiceLocator.register(Cache::class.java, Cache())
        ServiceLocator.register(ErrorLogger::class.java, ErrorLogger())
        ServiceLocator.register(ErrorReporter::class.java, ErrorReporter())
        ServiceLocator.register(RequestInterceptors::class.java, RequestInterceptors(listOf(NetworkHeadersInterceptor(), TokenRefreshInterceptor(SessionTokenSource()))))
        ServiceLocator.register(ApiClientFactory::class.java, ApiClientFactory())
        ServiceLocator.register(AppMessagesHandler::class.java, AppMessagesHandler())
        ServiceLocator.register(ConfigRepository::class.java, ConfigRepository())
        ServiceLocator.register(RequestRegistry::class.java, RequestRegistry())
        ServiceLocator.register(UserSession::class.java, UserSession())
        ServiceLocator.register(AuthKeysHolder::class.java, AuthKeysHolder())
        ServiceLocator.register(SafeboxService::class.java, SafeboxService())
        ServiceLocator.register(AuthRepository::class.java, AuthRepository())
        ServiceLocator.register(GeoIpRepository::class.java, GeoIpRepository())
        ServiceLocator.register(UserProfileRepository::class.java, UserProfileRepository())
        ServiceLocator.register(UserStatusUpdateHelper::class.java, UserStatusUpdateHelper())
        ServiceLocator.register(UserAgent::class.java, UserAgent())
        ServiceLocator.register(Base64Utils::class.java, Base64Utils)
        ServiceLocator.register(FeatureFlagRepository::class.java, FeatureFlagRepository())
        ServiceLocator.register(EventsRepository::class.java, EventsDataRepository())
        ServiceLocator.register(InstanaManager::class.java, InstanaManager())
        ServiceLocator.register(AdjustManager::class.java, AdjustManager())
        ServiceLocator.register(LoginInteractor::class.java, LoginInteractor())
        ServiceLocator.register(RegistrationApiClient::class.java, RegistrationApiClient())
        ServiceLocator.register(BaseActivity.DeepLinkAuth::class.java, SessionDeepLinkAuth)
        // Every screen listens for the no-internet broadcast with this receiver.
        ServiceLocator.register(BaseActivity.NoInternetReceiverFactory::class.java, BaseActivity.NoInternetReceiverFactory { screen -> NoInternetReceiver(ActionDispatcher2(0, screen)) })
        ServiceLocator.register(NotificationDisplayer::class.java, NotificationDisplayer())
        ServiceLocator.register(DeeplinkHelper::class.java, DeeplinkHelper())
        ServiceLocator.register(app.resume.ResumeSentNotifier::class.java, app.resume.ResumeSentNotifier())
        ServiceLocator.register(AnalyticsManager::class.java, AnalyticsManager().also { it.setup(this) })
        // Undeliverable Rx errors are logged and shown as the timeout screen; others crash.
        RxJavaPlugins.setErrorHandler { RxErrorHandler(this).invoke(it) }
        segmentAnalytcs = com.segment.analytics.kotlin.android.Analytics(System.getProperty("segment.write.key", "YOUR_WRITE_KEY"), applicationContext, AnalyticsConfigurator)
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        startKoin(KoinSetup(this))
        // The GA4 event configuration client, which the splash resolves from Koin's root scope.
        GlobalContext.get().loadModules(listOf(module { single { GA4ConfigRepository() } }))
    }

    /** Starts the app over from its launcher with a cleared task, which routes a signed-out user to sign-in. */
    fun restartLoginWithLogout() {
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /** Counts the activities between onStart and onStop. */
    class ActivityCounter : ActivityLifecycleCallbacks {
        @Volatile
        var activeCount = 0
            private set

        override fun onActivityStarted(activity: Activity) {
            activeCount++
        }

        override fun onActivityStopped(activity: Activity) {
            activeCount--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private lateinit var instance: MelratraApplication

        /** Segment, set up in onCreate (push opened, identify). */
        @JvmStatic
        lateinit var segmentAnalytcs: Analytics

        @JvmStatic
        fun context(): Context = instance.applicationContext
    }
}
