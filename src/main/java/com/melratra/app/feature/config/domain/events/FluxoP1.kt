package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is non-null, so all four values are needed to construct one.
 */
data class FluxoP1(
    @field:b_2("page-name") val pageName: String,
    @field:b_2("btn-continuar") val btnContinuar: ActionGA,
    @field:b_2("btn-fechar") val btnFechar: ActionGA,
    @field:b_2("btn-voltar") val btnVoltar: ActionGA,
)
