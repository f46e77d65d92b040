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
    // The application under its own type (JobSearchPayload.setUser reads the device id through it).
    single { get<android.app.Application>() as com.melratra.app.MelratraApplication }
}

/** The screens' view models. */
val viewModelModule = module { }

/** The use cases that the view models call. */
val interactorModule = module { }
