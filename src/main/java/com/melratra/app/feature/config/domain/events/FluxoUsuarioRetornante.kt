package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName as b_2

/**
 * acaoSuccessoUser is tagged "sucesso-reativacao-usuario". Renaming the property leaves that
 * string unchanged.
 */
data class FluxoUsuarioRetornante(
    @field:b_2("page-name") val pageName: String,
    @field:b_2("btn-sucesso") val btnSucesso: ActionGA,
    @field:b_2("sucesso-reativacao-usuario") val acaoSuccessoUser: ActionGA
)
