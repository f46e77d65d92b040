/*
 * Fills a Koin application in a fixed order. The context and application modules load first, then
 * the app, view-model and interactor modules, then eager instances are created. At INFO level the
 * last two steps are timed and logged; otherwise the modules are loaded straight on the Koin
 * instance.
 */
package app.startup

import app.di2.ApplicationModule
import app.di2.ContextModule
import com.melratra.app.MelratraApplication

import di.appModule
import di.interactorModule
import di.viewModelModule
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.time.measureDuration
import org.koin.dsl.module

/** Declares the Android context, loads the app's modules and creates the Koin context. */
class KoinSetup(@JvmField val application: MelratraApplication) : (KoinApplication) -> Unit {
    @OptIn(KoinInternalApi::class)
    override fun invoke(koin: KoinApplication) {
        val koinInstance = koin.koin
        val logger = koinInstance.logger
        if (logger.isAt(Level.INFO)) {
            logger.log(Level.INFO, "[init] declare Android Context")
        }
        // ContextModule and ApplicationModule both receive the application and are loaded before
        // appModule, viewModelModule and interactorModule.
        koinInstance.loadModules(listOf(module(moduleDeclaration = ContextModule(application))))
        koinInstance.loadModules(listOf(module(moduleDeclaration = ApplicationModule(application))))
        val modules = listOf(appModule, viewModelModule, interactorModule)
        val registry = koinInstance.instanceRegistry
        if (logger.isAt(Level.INFO)) {
            val duration = measureDuration { koin.modules(modules) }
            // The count is read after loading, so it also includes the definitions from the
            // context and application modules loaded above.
            val count = registry.size()
            logger.log(Level.INFO, "loaded $count definitions - $duration ms")
        } else {
            koinInstance.loadModules(modules)
        }
        if (logger.isAt(Level.INFO)) {
            // Eager instances are created only after all five modules are loaded, so every eager
            // definition is registered when creation runs.
            logger.log(Level.INFO, "create context - ${measureDuration { koin.createEagerInstances() }} ms")
        } else {
            koinInstance.createEagerInstances()
        }
    }
}
