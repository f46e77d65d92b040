package com.melratra.app.feature.returninguser.view.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

/**
 * Serializable model of a user plus consent terms keyed by string; when built in Kotlin, consents
 * starts as an empty HashMap.
 */
data class ReturningUserBFF(
    @SerializedName("user")
    var user: User?,
    @SerializedName("consents")
    var consents: MutableMap<String, TermContent> = HashMap<String, TermContent>()
) : Serializable
