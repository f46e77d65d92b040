/*
 * Gson reads one JSON object into a page name plus continue, close and back ActionGA entries,
 * keyed by hyphenated names.
 */
package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName

data class FluxoP1(
    @field:SerializedName("page-name") val pageName: String,
    @field:SerializedName("btn-continuar") val btnContinuar: ActionGA,
    @field:SerializedName("btn-fechar") val btnFechar: ActionGA,
    @field:SerializedName("btn-voltar") val btnVoltar: ActionGA,
)
