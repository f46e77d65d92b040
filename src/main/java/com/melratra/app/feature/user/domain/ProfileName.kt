package com.melratra.app.feature.user.domain

import java.io.Serializable

/** A professional profile name from the config, chosen as the candidate's role. */
data class ProfileName(val id: Long?, val description: String?) : Serializable {
    /** The same text as description. */
    val name: String? get() = description
}
