/*
 * Wraps HierarchicalLevelApi in the shared API client and uses the profiles services array as its
 * config.
 */
package com.melratra.app.feature.user.repository

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services

class HierarchicalLevelRepository : ApiClient<HierarchicalLevelApi>() {

    override fun getServiceConfig(): Array<String> = Services.PROFILES_ARRAY
}
