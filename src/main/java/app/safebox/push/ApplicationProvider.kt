/*
 * Supplies the application instance from the service locator, so callers can wrap it in a lazy
 * value.
 */
package app.safebox.push

import app.di.ServiceLocator
import com.melratra.app.MelratraApplication

object ApplicationProvider : Function0<MelratraApplication> {
    override fun invoke(): MelratraApplication = ServiceLocator.get(MelratraApplication::class.java)
            as MelratraApplication
}
