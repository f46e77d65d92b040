package com.melratra.app.feature.user.domain

import com.melratra.app.feature.auth.domain.ConsentRequest
import com.melratra.app.feature.returninguser.view.domain.TermContent
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Java serialization needs ConsentRequest and TermContent to be Serializable too; consents
 * defaults to an empty HashMap.
 */
data class TermResponseBff(
    @b_2("consentsRequest")
    var consentsRequest: ConsentRequest,
    @b_2("consents")
    var consents: MutableMap<String, TermContent> = HashMap()
) : Serializable
