package di

import org.koin.dsl.module
import security.EmulatorDetector
import security.FridaDetector
import security.RootDetector

/** Shared services that the screens get from Koin. */
val appModule = module {
    single { RootDetector() }
    single { EmulatorDetector() }
    single { FridaDetector() }
    includes(app.di.AppModules2.singleModule)
    // The application under its own type (JobSearchPayload.setUser reads the device id through it).
    single { get<android.app.Application>() as com.melratra.app.MelratraApplication }
}

/** The screens' view models. */
val viewModelModule = module { includes(app.di.FactoryModuleHolder.factoryModule) }

/** The use cases that the view models call. */
val interactorModule = module { }
