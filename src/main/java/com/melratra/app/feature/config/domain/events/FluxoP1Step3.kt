package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike the other flow classes, pageName is nullable here, so callers must handle null. The b_2
 * strings, such as "looking-for-realocation", stay as written.
 */
data class FluxoP1Step3(
    @field:b_2("page-name") val pageName: String?,
    @field:b_2("finalizar-cadastro") val finalizarCadastro: ActionGA,
    @field:b_2("btn-cancelar") val btnCancelar: ActionGA,
    @field:b_2("btn-fechar") val btnFechar: ActionGA,
    @field:b_2("btn-voltar") val btnVoltar: ActionGA,
    @field:b_2("registro-sucesso") val registroSucesso: ActionGA,
    @field:b_2("looking-for-new-opportunities") val lookingForNewOpportunities: ActionGA,
    @field:b_2("looking-for-realocation") val lookingForRealocation: ActionGA,
    @field:b_2("looking-for-first-job") val lookingForFirstJob: ActionGA
)
