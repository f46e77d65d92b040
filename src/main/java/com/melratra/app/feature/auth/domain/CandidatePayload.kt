/*
 * Gson body carrying a candidate's CPF, email and consent list. Every field is marked @Expose, and
 * registrationOrigin defaults to a fixed app tag.
 */
package com.melratra.app.feature.auth.domain

import com.melratra.app.feature.returninguser.view.domain.ConsentsPayload
import com.google.gson.annotations.Expose

data class CandidatePayload(
    @Expose
    val cpf: String? = null,
    @Expose
    val email: String? = null,
    @Expose
    val registrationOrigin: String? = "app_android_cat6",
    @Expose
    val consents: MutableList<ConsentsPayload> = ArrayList()
)
