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
}

/** The screens' view models. */
val viewModelModule = module { includes(app.di.FactoryModuleHolder.factoryModule) }

/** The use cases that the view models call. */
val interactorModule = module { }
