package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName as b_2

/**
 * modalDesistencia is a PageName rather than an ActionGA. Its b_2 string "modal-disistencia"
 * differs from the property name, so keep both as written.
 */
data class EscolhaPlano(
    @field:b_2("page-name") val pageName: String,
    @field:b_2("btn-voltar") val btnVoltar: ActionGA,
    @field:b_2("btn-assine-agora") val btnAssineAgora: ActionGA,
    @field:b_2("sucesso-upgrade-plano") val sucessoUpgradePlano: ActionGA,
    @field:b_2("modal-disistencia") val modalDesistencia: PageName,
)
