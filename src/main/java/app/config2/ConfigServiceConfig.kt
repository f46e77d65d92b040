/*
 * Binds ConfigApi to the ApiClient base, supplying Services.CONFIG_ARRAY as its service
 * configuration.
 */
package app.config2

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services

class ConfigServiceConfig : ApiClient<ConfigApi>() {

    override fun getServiceConfig(): Array<String> {
        return Services.CONFIG_ARRAY
    }

}
