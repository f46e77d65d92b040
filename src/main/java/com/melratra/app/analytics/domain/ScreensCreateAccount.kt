/*
 * Gson holder for the three keys "cadastro-candidato_step1" to "_step3". Each key is decoded into
 * its own nullable step type, so a missing step leaves only that property null.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ScreensCreateAccount(
    @field:SerializedName("cadastro-candidato_step1") val createAccountStep1: CreateAccountStep1?,
    @field:SerializedName("cadastro-candidato_step2") val createAccountStep2: CreateAccountStep2?,
    @field:SerializedName("cadastro-candidato_step3") val createAccountStep3: CreateAccountStep3?
)
