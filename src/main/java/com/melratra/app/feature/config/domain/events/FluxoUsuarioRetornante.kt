/*
 * Gson fills a page name and two ActionGA entries; the JSON key "sucesso-reativacao-usuario" maps
 * to acaoSuccessoUser.
 */
package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName

data class FluxoUsuarioRetornante(
    @field:SerializedName("page-name") val pageName: String,
    @field:SerializedName("btn-sucesso") val btnSucesso: ActionGA,
    @field:SerializedName("sucesso-reativacao-usuario") val acaoSuccessoUser: ActionGA
)
