/*
 * Serializable bundle of the personal and login details entered at registration, with a main trial
 * that can be attached later.
 */
package com.melratra.app.feature.register.domain

import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.State
import java.io.Serializable

class RegisterPersonalData(
    val email: String,
    val cpf: String,
    val name: String,
    val phone: String,
    val state: State?,
    val city: City?,
    val login: String,
    val password: String,
    var mainTrial: Trial? = null
) : Serializable
