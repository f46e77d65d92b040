/*
 * Gson audit payload for where a request came from; the user agent is fetched from ServiceLocator
 * each time one is constructed.
 */
package app.audit

import com.google.gson.annotations.SerializedName
import app.di.ServiceLocator
import network.interceptors.UserAgent

class RequestOrigin(
    @SerializedName("ip") private val ip: String
) {

    @SerializedName("useragent")
    private val userAgent: String = ServiceLocator.get(UserAgent::class.java).userAgentString

    @SerializedName("application")
    private val application: String = "app-android"
}
