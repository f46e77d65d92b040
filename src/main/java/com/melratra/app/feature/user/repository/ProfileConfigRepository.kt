/*
 * Exposes CompanyActivityApi through the shared API client, configured with the same profiles
 * services array that the profile repositories use.
 */
package com.melratra.app.feature.user.repository

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services
import app.filters.api.CompanyActivityApi

class ProfileConfigRepository : ApiClient<CompanyActivityApi>() {

    override fun getServiceConfig(): Array<String> = Services.PROFILES_ARRAY
}
