/*
 * Pairs a key with a state; it is Serializable, so both travel together.
 */
package com.melratra.app.feature.auth.domain

import java.io.Serializable

data class PasswordlessLoginAuthorization(
    val key: String,
    val state: String
) : Serializable
