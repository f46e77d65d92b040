/*
 * Returns the ServiceLocatorInit instance fetched from ServiceLocator on every call, typed as Any.
 */
package app.benefits

import app.di.ServiceLocator
import app.routes.ServiceLocatorInit

object UserResumeServiceProvider : () -> Any {
    override fun invoke(): Any {
        return ServiceLocator.get(ServiceLocatorInit::class.java)
    }
}
