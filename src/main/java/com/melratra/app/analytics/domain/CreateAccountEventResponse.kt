/*
 * Gson root model reading the JSON key cadastro-candidato into a nullable CreateAccountFlow.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class CreateAccountEventResponse (
    @field:SerializedName("cadastro-candidato") val createAccountFlow: CreateAccountFlow?
)
