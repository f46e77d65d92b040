package app.di2

import android.app.Application
import android.content.Context
import com.melratra.app.MelratraApplication
import org.koin.core.module.Module

/**
 * Registers the application instance as the [Application] singleton of a Koin module.
 */
class ApplicationModule(application: MelratraApplication) : (Module) -> Unit {

    val context: Context = application

    /**
     * Lets this object be passed wherever a Koin module definition function is expected.
     */
    override fun invoke(module: Module) {
        module.single<Application> {
            // The cast succeeds because the stored context was assigned from the application
            // instance.
            context as Application
        }
    }
}
