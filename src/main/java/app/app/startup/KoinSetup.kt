package app.startup

import com.melratra.app.MelratraApplication

import di.appModule
import di.interactorModule
import di.viewModelModule

/** Declares the Android context, loads the app's modules and creates the Koin context. */
class KoinSetup(@JvmField val application: MelratraApplication) : (ul.e_2) -> Unit {
    override fun invoke(koin: ul.e_2) {
        val koinInstance = koin.a
        val logger = koinInstance.b
        // Log lines are built only when INFO logging is enabled.
        if (logger.c(yl.b_2.INFO)) {
            logger.b(yl.b_2.INFO, "[init] declare Android Context")
        }
        // The Android context is registered before the modules load, so their definitions can
        // resolve it.
        koinInstance.b(com.skydoves.balloon.a_2.C(com.skydoves.balloon.a_2.G(sl.b_2(application))))
        koinInstance.b(com.skydoves.balloon.a_2.C(com.skydoves.balloon.a_2.G(sl.d_2(application))))
        val modules = com.skydoves.balloon.a_2.D(appModule, viewModelModule, interactorModule)
        val registry = koinInstance.a
        // With INFO on, loading is timed and the definition count is summed across the registry;
        // otherwise the modules load directly. Both branches must do the same work.
        if (logger.c(yl.b_2.INFO)) {
            val duration = com.skydoves.balloon.a_2.E(ul.c_2(koin, modules))
            val count = registry.a_5.values.map { it.c.size }.sum()
            logger.b(yl.b_2.INFO, "loaded $count definitions - $duration ms")
        } else {
            koinInstance.b(modules)
        }
        // Context creation follows the same rule: timed and logged with INFO on, run directly
        // otherwise.
        if (logger.c(yl.b_2.INFO)) {
            logger.b(yl.b_2.INFO, "create context - ${com.skydoves.balloon.a_2.E(ul.d_2(koin))} ms")
        } else {
            registry.a()
        }
    }
}
