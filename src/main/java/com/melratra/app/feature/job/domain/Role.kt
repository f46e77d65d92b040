/*
 * Describes a role whose toString returns only the name, leaving out the id and profile.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

data class Role(
    val id: Long? = null,
    val name: String,
    var profile: RoleProfile?
) : Serializable {

    override fun toString(): String {
        return name
    }
}
