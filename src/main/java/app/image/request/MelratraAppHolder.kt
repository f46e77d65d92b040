/*
 * Function object that looks up MelratraApplication in ServiceLocator again on every invocation,
 * keeping no cached copy.
 */
package app.image.request

import com.melratra.app.MelratraApplication
import app.di.ServiceLocator

object MelratraAppHolder : () -> MelratraApplication {
    override fun invoke(): MelratraApplication =
        ServiceLocator.get(MelratraApplication::class.java)
}
