/*
 * ApiClient for ReturningUserApi whose service config is an empty array.
 */
package returninguser.api

import app.api.ApiClient

class ReturningUserService : ApiClient<ReturningUserApi?>() {
    override fun getServiceConfig(): Array<String> {
        return arrayOf()
    }

}
