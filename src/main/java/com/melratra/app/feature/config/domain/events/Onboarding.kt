package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so callers must handle an absent page name or button action.
 */
data class Onboarding(
    @b_2("page-name")
    val pageName: String?,
    @b_2("btn-cadastrar-gratis")
    val btnCadastrar: ActionGA?,
    @b_2("btn-acessar-minha-conta")
    val btnAcessarConta: ActionGA?
)
