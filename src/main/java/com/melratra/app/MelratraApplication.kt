/*
 * Sets up the app process once at start. onCreate stores the instance for the static context()
 * call, registers a fixed list of services into ServiceLocator by class, installs the global Rx
 * error handler, builds the Segment client, hooks up the activity counter, and starts Koin with
 * one extra module. Registration runs top to bottom and each constructor runs at its own line, so
 * a service that looks up another one while being built needs that one registered above it.
 * Screens and helpers later read these services from ServiceLocator, while the GA4 client comes
 * from Koin instead.
 */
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

    /**
     * Registered in onCreate and held in a val, so this one counter lives for the whole process.
     */
    val lifecycleCallbacks = ActivityCounter()

    /**
     * The getter is renamed on the JVM because its default name, getAppContext, would clash with
     * the function below, which has the same signature.
     */
    @get:JvmName("appContextValue")
    val appContext: Context?
        get() = applicationContext

    /**
     * Returns the same applicationContext as the property; Java callers see this one as
     * getAppContext and the property as appContextValue.
     */
    fun getAppContext(): Context? = applicationContext

    /** The HTTP cache map that the current ApiClientFactory shares with its cache interceptor. */
    val lruCache
        get() = ServiceLocator.get(ApiClientFactory::class.java).lruCache

    /** Logs errors that no screen shows (undeliverable Rx errors). */
    val dataServiceLazy: Lazy<DataService> = lazy { DataService() }

    /**
     * Holds no state; each call looks up ErrorLogger afresh, so onCreate must have registered the
     * logger before the first error is logged.
     */
    class DataService {
        /**
         * Reached through dataServiceLazy, which creates the DataService on first access and then
         * keeps returning that same instance.
         */
        fun logError(throwable: Throwable) {
            ServiceLocator.get(ErrorLogger::class.java).log(throwable)
        }
    }

    /**
     * Runs once per process, before any activity, service or receiver is created (content
     * providers excepted), which is why the services are registered here.
     */
    override fun onCreate() {
        super.onCreate()
        // Set first so that context() works for any code reached during the registrations below;
        // before this line, context() throws UninitializedPropertyAccessException.
        instance = this
        // Firebase (messaging, remote config) from the project settings in values/firebase.xml.
        com.google.firebase.FirebaseApp.initializeApp(this)
        // This object is registered under three types, so lookups by MelratraApplication,
        // Application or Context all return the same object.
        ServiceLocator.register(MelratraApplication::class.java, this)
        ServiceLocator.register(Application::class.java, this)
        ServiceLocator.register(Context::class.java, this)
        // Flags of 0 request only the basic package fields, such as version name and code, with no
        // activities, permissions or signatures.
        ServiceLocator.register(PackageInfo::class.java, packageManager.getPackageInfo(packageName, 0))
        // The store is given a path inside the app's private files directory, which other apps
        // cannot read and which clearing the app data deletes.
        ServiceLocator.register(KeyValueStore::class.java, KeyValueStore(File(filesDir, "store")))
        // One Cache serves the whole process; values put there live only in memory until the
        // process ends or clear is called.
        ServiceLocator.register(Cache::class.java, Cache())
        ServiceLocator.register(ErrorLogger::class.java, ErrorLogger())
        ServiceLocator.register(ErrorReporter::class.java, ErrorReporter())
        // The header interceptor and the token-refresh interceptor are passed in this list order,
        // and are registered before ApiClientFactory is created on the next line.
        ServiceLocator.register(RequestInterceptors::class.java, RequestInterceptors(listOf(NetworkHeadersInterceptor(), TokenRefreshInterceptor(SessionTokenSource()))))
        // The lruCache property reads its map from whichever instance is registered here at the
        // time of the call.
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
        ServiceLocator.register(network.interceptors.LocaleProvider::class.java, network.interceptors.LocaleProvider())
        ServiceLocator.register(app.files.FileManager::class.java, app.files.FileManager(this))
        // The repositories, API clients and helpers that the screens look up.
        ServiceLocator.register(app.apply.ApplyLinkListener::class.java, app.apply.ApplyLinkListener())
        ServiceLocator.register(app.apply.ApplyRepository::class.java, app.apply.ApplyRepository())
        ServiceLocator.register(app.apply.ApplyUseCase::class.java, app.apply.ApplyUseCase())
        ServiceLocator.register(app.apply.PostApplyController::class.java, app.apply.PostApplyController())
        ServiceLocator.register(app.ranking.service.RankPositionServiceClient::class.java, app.ranking.service.RankPositionServiceClient())
        ServiceLocator.register(app.auth.StateProvider::class.java, app.auth.StateProvider())
        ServiceLocator.register(app.config.ConfigLoader::class.java, app.config.ConfigLoader())
        ServiceLocator.register(app.config.RemoteConfigRef::class.java, app.config.RemoteConfigRef())
        ServiceLocator.register(app.home.LocationRepository::class.java, app.home.LocationRepository())
        ServiceLocator.register(app.home.data.HomeBffRepository::class.java, app.home.data.HomeBffRepository())
        ServiceLocator.register(app.home.data.SuggestionServiceProvider::class.java, app.home.data.SuggestionServiceProvider())
        ServiceLocator.register(app.image.request.DateProvider::class.java, app.image.request.DateProvider())
        ServiceLocator.register(app.image.request.LocaleSettings::class.java, app.image.request.LocaleSettings())
        ServiceLocator.register(app.image.request.PhotoLoader::class.java, app.image.request.PhotoLoader())
        ServiceLocator.register(app.messages.MessagesRepository::class.java, app.messages.MessagesRepository())
        // After MessagesRepository, which the counter resolves when it is created.
        ServiceLocator.register(app.callbacks2.MessageCounter::class.java, app.callbacks2.MessageCounter())
        ServiceLocator.register(app.registration.FreemiumFlagsRepository::class.java, app.registration.FreemiumFlagsRepository())
        ServiceLocator.register(app.review2.InAppReviewManager::class.java, app.review2.InAppReviewManager())
        ServiceLocator.register(app.routes.ServiceLocatorInit::class.java, app.routes.ServiceLocatorInit())
        ServiceLocator.register(app.safebox.push.PushTokenProvider::class.java, app.safebox.push.PushTokenProvider())
        ServiceLocator.register(app.session.SessionRepository::class.java, app.session.SessionRepository())
        ServiceLocator.register(app.subscription.api.SubscriptionClient::class.java, app.subscription.api.SubscriptionClient())
        ServiceLocator.register(app.taltevo.checkout.ZentaLixRepository::class.java, app.taltevo.checkout.ZentaLixRepository())
        ServiceLocator.register(com.melratra.app.feature.config.domain.FeatureFlags::class.java, com.melratra.app.feature.config.domain.FeatureFlags())
        ServiceLocator.register(com.melratra.app.feature.config.domain.events.repository.FunnilEventsGARepositoryImpl::class.java, com.melratra.app.feature.config.domain.events.repository.FunnilEventsGARepositoryImpl())
        ServiceLocator.register(com.melratra.app.feature.config.domain.events.repository.OnboardingEventsGARepositoryImpl::class.java, com.melratra.app.feature.config.domain.events.repository.OnboardingEventsGARepositoryImpl())
        ServiceLocator.register(com.melratra.app.feature.config.domain.events.repository.OnboardingPostUserReturningEventsGAImpl::class.java, com.melratra.app.feature.config.domain.events.repository.OnboardingPostUserReturningEventsGAImpl())
        ServiceLocator.register(com.melratra.app.feature.config.domain.events.repository.ProfessionalExperienceEventsGAImpl::class.java, com.melratra.app.feature.config.domain.events.repository.ProfessionalExperienceEventsGAImpl())
        ServiceLocator.register(com.melratra.app.feature.config.domain.events.repository.ReturningUserEventsGARepositoryImpl::class.java, com.melratra.app.feature.config.domain.events.repository.ReturningUserEventsGARepositoryImpl())
        ServiceLocator.register(com.melratra.app.feature.config.handler.AppMessagesHandlerKt::class.java, com.melratra.app.feature.config.handler.AppMessagesHandlerKt())
        ServiceLocator.register(com.melratra.app.feature.job.repository.AutoApplyService::class.java, com.melratra.app.feature.job.repository.AutoApplyService())
        ServiceLocator.register(com.melratra.app.feature.job.repository.JobRepository::class.java, com.melratra.app.feature.job.repository.JobRepository())
        ServiceLocator.register(com.melratra.app.feature.job.repository.JobRepositoryDefaults::class.java, com.melratra.app.feature.job.repository.JobRepositoryDefaults())
        ServiceLocator.register(com.melratra.app.feature.job.repository.JobSearchFilterRepository::class.java, com.melratra.app.feature.job.repository.JobSearchFilterRepository())
        ServiceLocator.register(com.melratra.app.feature.managers.RegisterUserManager::class.java, com.melratra.app.feature.managers.RegisterUserManager())
        ServiceLocator.register(com.melratra.app.feature.user.repository.AccessRepository::class.java, com.melratra.app.feature.user.repository.AccessRepository())
        ServiceLocator.register(com.melratra.app.feature.user.repository.ConsentRepository::class.java, com.melratra.app.feature.user.repository.ConsentRepository())
        ServiceLocator.register(com.melratra.app.feature.user.repository.HierarchicalLevelRepository::class.java, com.melratra.app.feature.user.repository.HierarchicalLevelRepository())
        ServiceLocator.register(com.melratra.app.feature.user.repository.ProfessionalAreaRepository::class.java, com.melratra.app.feature.user.repository.ProfessionalAreaRepository())
        ServiceLocator.register(com.melratra.app.feature.user.repository.ProfileConfigRepository::class.java, com.melratra.app.feature.user.repository.ProfileConfigRepository())
        ServiceLocator.register(com.melratra.app.feature.user.repository.ProfileRepository::class.java, com.melratra.app.feature.user.repository.ProfileRepository())
        ServiceLocator.register(com.melratra.app.feature.user.repository.ResumeRepository::class.java, com.melratra.app.feature.user.repository.ResumeRepository())
        // After ResumeRepository and ConfigRepository, which the manager resolves when it is created.
        ServiceLocator.register(com.melratra.app.feature.managers.UserInfoManager::class.java, com.melratra.app.feature.managers.UserInfoManager())
        ServiceLocator.register(com.melratra.app.feature.user.repository.UserRepository::class.java, com.melratra.app.feature.user.repository.UserRepository())
        ServiceLocator.register(com.melratra.app.feature.user.repository.FileSourceImpl::class.java, com.melratra.app.feature.user.repository.FileSourceImpl())
        ServiceLocator.register(gateway.ApiGateway::class.java, gateway.ApiGateway())
        ServiceLocator.register(m3.AbTestManager::class.java, m3.AbTestManager())
        ServiceLocator.register(registration.UserValidationRepository::class.java, registration.UserValidationRepository())
        ServiceLocator.register(repositories.SuperApplyRepository::class.java, repositories.SuperApplyRepository())
        ServiceLocator.register(repository.EducationRepository::class.java, repository.EducationRepository())
        ServiceLocator.register(resume.skill.api.SkillCacheService::class.java, resume.skill.api.SkillCacheService())
        ServiceLocator.register(returninguser.api.ReturningUserService::class.java, returninguser.api.ReturningUserService())
        ServiceLocator.register(subscriptions.cancel.SubscriptionApiConfig::class.java, subscriptions.cancel.SubscriptionApiConfig())
        ServiceLocator.register(UserAgent::class.java, UserAgent())
        // Base64Utils is passed without a constructor call, so the value registered is that single
        // object itself, not a new instance.
        ServiceLocator.register(Base64Utils::class.java, Base64Utils)
        ServiceLocator.register(app.api.AuthService::class.java, app.api.AuthService())
        ServiceLocator.register(FeatureFlagRepository::class.java, FeatureFlagRepository())
        // Registered under the EventsRepository type, so lookups by that type get an
        // EventsDataRepository.
        ServiceLocator.register(EventsRepository::class.java, EventsDataRepository())
        ServiceLocator.register(InstanaManager::class.java, InstanaManager())
        ServiceLocator.register(AdjustManager::class.java, AdjustManager())
        ServiceLocator.register(LoginInteractor::class.java, LoginInteractor())
        ServiceLocator.register(RegistrationApiClient::class.java, RegistrationApiClient())
        // SessionDeepLinkAuth is also passed as an object, so every screen that looks it up gets
        // the same instance.
        ServiceLocator.register(BaseActivity.DeepLinkAuth::class.java, SessionDeepLinkAuth)
        // Every screen listens for the no-internet broadcast with this receiver.
        ServiceLocator.register(BaseActivity.NoInternetReceiverFactory::class.java, BaseActivity.NoInternetReceiverFactory { screen -> NoInternetReceiver(ActionDispatcher2(0, screen)) })
        ServiceLocator.register(NotificationDisplayer::class.java, NotificationDisplayer())
        ServiceLocator.register(DeeplinkHelper::class.java, DeeplinkHelper())
        ServiceLocator.register(app.resume.ResumeSentNotifier::class.java, app.resume.ResumeSentNotifier())
        // setup runs with the application before registration, so any lookup of AnalyticsManager
        // finds it already set up.
        ServiceLocator.register(AnalyticsManager::class.java, AnalyticsManager().also { it.setup(this) })
        // Undeliverable Rx errors are logged and shown as the timeout screen; others crash.
        RxJavaPlugins.setErrorHandler { RxErrorHandler(this).invoke(it) }
        // The write key is the segment.write.key system property, or the literal default when that
        // property is unset. The client is stored in the companion field so that code without a
        // reference to the application can reach it.
        segmentAnalytcs = com.segment.analytics.kotlin.android.Analytics(System.getProperty("segment.write.key", "YOUR_WRITE_KEY"), applicationContext, AnalyticsConfigurator)
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // Must run before the next line, because GlobalContext.get() needs Koin to be started
        // already.
        startKoin(KoinSetup(this))
        // The GA4 event configuration client, which the splash resolves from Koin's root scope.
        GlobalContext.get().loadModules(listOf(module { single { GA4ConfigRepository() } }))
    }

    /** Starts the app over from its launcher with a cleared task, which routes a signed-out user to sign-in. */
    fun restartLoginWithLogout() {
        // getLaunchIntentForPackage returns null when the package has no launcher activity; in
        // that case the method does nothing.
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        // NEW_TASK is needed because an Application context has no task of its own to start into.
        // CLEAR_TASK finishes every activity in that task first, so pressing back does not return
        // to the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Started from the application, so this works even with no activity in front.
        startActivity(intent)
    }

    /** Counts the activities between onStart and onStop. */
    class ActivityCounter : ActivityLifecycleCallbacks {
        /**
         * Volatile, so a read from another thread sees the latest count written by the lifecycle
         * callbacks.
         */
        @Volatile
        var activeCount = 0
            /**
             * Only the callbacks below change the count.
             */
            private set

        /**
         * Example: A starts, count 1; A opens B and B starts, count 2; A stops, count 1; pressing
         * home stops B, count 0, meaning no activity is started.
         */
        override fun onActivityStarted(activity: Activity) {
            // Lifecycle callbacks run on the main thread, as does onActivityStopped, so increments
            // and decrements never interleave.
            activeCount++
        }

        override fun onActivityStopped(activity: Activity) {
            activeCount--
        }

        /**
         * The remaining lifecycle events leave the count unchanged.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        /**
         * Destroying an activity does not change the count, because every activity is stopped
         * before it is destroyed.
         */
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Static members for Java callers and for code that has no reference to the application.
     */
    companion object {
        private lateinit var instance: MelratraApplication

        /** Segment, set up in onCreate (push opened, identify). */
        @JvmStatic
        lateinit var segmentAnalytcs: Analytics

        /**
         * Returns the application-wide context, which outlives every activity, so holding on to it
         * does not keep a screen in memory.
         */
        @JvmStatic
        fun context(): Context = instance.applicationContext
    }
}
