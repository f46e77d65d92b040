/*
 * Binds AccessApi to the shared API client and supplies no service config array.
 */
package com.melratra.app.feature.user.repository

import app.api.ApiClient

class AccessRepository : ApiClient<AccessApi>() {

    override fun getServiceConfig(): Array<String>? = null
}
