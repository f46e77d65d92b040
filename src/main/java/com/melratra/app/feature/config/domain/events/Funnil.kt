/*
 * Gson reads this config object from hyphenated JSON keys into six non-null properties: three
 * FluxoP1 values, one FluxoP1Step3, and two PageName values.
 */
package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing key can leave a non-null property null.
 */
data class Funnil(
    @SerializedName("fluxo-p1-inicio")
    val fluxoP1Inicio: FluxoP1,
    @SerializedName("fluxo-p1-step-1")
    val fluxoP1Step1: FluxoP1,
    @SerializedName("fluxo-p1-step-2")
    val fluxoP1Step2: FluxoP1,
    @SerializedName("fluxo-p1-step-3")
    val fluxoP1Step3: FluxoP1Step3,
    @SerializedName("carregamento-modal-complete-cadastro")
    val pageNameModalCadastro: PageName,
    @SerializedName("onboarding-desistencia")
    val pageNameViewDesistencia: PageName
)
