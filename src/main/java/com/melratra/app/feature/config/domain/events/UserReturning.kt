package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName as b_2

/**
 * The single wrapped flow is non-null, so an instance always carries it.
 */
data class UserReturning(
    @b_2("fluxo-usuario-retornante")
    val fluxoRetornante: FluxoUsuarioRetornante
)
