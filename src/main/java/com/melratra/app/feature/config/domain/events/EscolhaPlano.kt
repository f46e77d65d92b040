package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName

/**
 * modalDesistencia is a PageName rather than an ActionGA. Its SerializedName string "modal-disistencia"
 * differs from the property name, so keep both as written.
 */
data class EscolhaPlano(
    @field:SerializedName("page-name") val pageName: String,
    @field:SerializedName("btn-voltar") val btnVoltar: ActionGA,
    @field:SerializedName("btn-assine-agora") val btnAssineAgora: ActionGA,
    @field:SerializedName("sucesso-upgrade-plano") val sucessoUpgradePlano: ActionGA,
    @field:SerializedName("modal-disistencia") val modalDesistencia: PageName,
)
