/*
 * Holds a consent request together with term contents keyed by string, filled by Gson from the
 * consentsRequest and consents JSON keys.
 */
package com.melratra.app.feature.user.domain

import com.melratra.app.feature.auth.domain.ConsentRequest
import com.melratra.app.feature.returninguser.view.domain.TermContent
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TermResponseBff(
    @SerializedName("consentsRequest")
    var consentsRequest: ConsentRequest,
    @SerializedName("consents")
    var consents: MutableMap<String, TermContent> = HashMap()
) : Serializable
