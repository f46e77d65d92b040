package app.di2

import android.content.Context
import com.melratra.app.MelratraApplication
import org.koin.core.module.Module

/**
 * Registers the application instance as the [Context] singleton of a Koin module.
 */
class ContextModule(application: MelratraApplication) : (Module) -> Unit {

    val context: Context = application

    override fun invoke(module: Module) {
        // Koin single: every request for Context gets this same application context.
        module.single<Context> {
            context
        }
    }

}
