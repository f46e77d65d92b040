/*
 * Wraps one FluxoUsuarioRetornante read from the JSON key fluxo-usuario-retornante.
 */
package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName

data class UserReturning(
    @SerializedName("fluxo-usuario-retornante")
    val fluxoRetornante: FluxoUsuarioRetornante
)
