/*
 * Pairs an optional id with a required name for a role's profile, and is Java-serializable.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

data class RoleProfile(
    val id: Long? = null,
    val name: String
) : Serializable
