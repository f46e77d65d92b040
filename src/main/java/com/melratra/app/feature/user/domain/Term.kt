package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * name is mutable and part of equals/hashCode, so don't change it inside hashed collections.
 */
data class Term(
    @b_2("id") val id: String,
    @b_2("name") var name: String,
) : Serializable
