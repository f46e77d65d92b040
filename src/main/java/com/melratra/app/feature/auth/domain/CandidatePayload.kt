package com.melratra.app.feature.auth.domain

import com.melratra.app.feature.returninguser.view.domain.ConsentsPayload
import com.google.gson.annotations.Expose as JsonField

/**
 * Unset fields default to null, except a fixed registration origin and no consents.
 */
data class CandidatePayload(
    @JsonField
    val cpf: String? = null,
    @JsonField
    val email: String? = null,
    @JsonField
    val registrationOrigin: String? = "app_android_cat6",
    @JsonField
    val consents: MutableList<ConsentsPayload> = ArrayList()
)
