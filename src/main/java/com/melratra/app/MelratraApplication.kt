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
import app.storage.KeyValueStore
import cache.Cache
import com.melratra.app.feature.config.handler.AppMessagesHandler
import java.io.File
import logging.ErrorLogger
import org.koin.core.context.startKoin
import reporting.ErrorReporter

/**
 * The manifest's Application: fills the ServiceLocator with the services that the screens look
 * up, starts Koin, and counts the activities that are started.
 */
class MelratraApplication : Application() {

    val lifecycleCallbacks = ActivityCounter()

    val appContext: Context?
        get() = applicationContext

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
        ServiceLocator.register(ApiClientFactory::class.java, ApiClientFactory())
        ServiceLocator.register(AppMessagesHandler::class.java, AppMessagesHandler())
        ServiceLocator.register(ConfigRepository::class.java, ConfigRepository())
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        startKoin(KoinSetup(this))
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

        @JvmStatic
        fun context(): Context = instance.applicationContext
    }
}
