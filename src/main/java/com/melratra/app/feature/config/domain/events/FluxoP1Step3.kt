package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other flow classes, pageName is nullable here, so callers must handle null. The SerializedName
 * strings, such as "looking-for-realocation", stay as written.
 */
data class FluxoP1Step3(
    @field:SerializedName("page-name") val pageName: String?,
    @field:SerializedName("finalizar-cadastro") val finalizarCadastro: ActionGA,
    @field:SerializedName("btn-cancelar") val btnCancelar: ActionGA,
    @field:SerializedName("btn-fechar") val btnFechar: ActionGA,
    @field:SerializedName("btn-voltar") val btnVoltar: ActionGA,
    @field:SerializedName("registro-sucesso") val registroSucesso: ActionGA,
    @field:SerializedName("looking-for-new-opportunities") val lookingForNewOpportunities: ActionGA,
    @field:SerializedName("looking-for-realocation") val lookingForRealocation: ActionGA,
    @field:SerializedName("looking-for-first-job") val lookingForFirstJob: ActionGA
)
