/*
 * Holds one page name and two ActionGA entries that Gson reads from hyphenated keys; each one may
 * be null.
 */
package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName

data class Onboarding(
    @SerializedName("page-name")
    val pageName: String?,
    @SerializedName("btn-cadastrar-gratis")
    val btnCadastrar: ActionGA?,
    @SerializedName("btn-acessar-minha-conta")
    val btnAcessarConta: ActionGA?
)
