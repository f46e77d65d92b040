package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * createAccountFlow may be null, so read its screens only after a null check.
 */
data class CreateAccountEventResponse (
    @field:b_2("cadastro-candidato") val createAccountFlow: CreateAccountFlow?
)
