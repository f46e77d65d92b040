/*
 * Looks up the ConfigLoader in the ServiceLocator; the presenter's lookupRepository lazy runs it
 * once.
 */
package app.profile.callbacks

import app.config.ConfigLoader
import app.di.ServiceLocator

object LookupRepositoryProvider : () -> ConfigLoader {
    override fun invoke(): ConfigLoader {
        return ServiceLocator.get(ConfigLoader::class.java)
    }
}
