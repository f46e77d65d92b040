/*
 * Holds four non-null ActionGA entries that Gson reads from the btn-adicionar, btn-salvar,
 * btn-editar and btn-excluir experience keys.
 */
package com.melratra.app.feature.config.domain.events

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Java serialization of this class only works if ActionGA is Serializable too.
 */
data class ProfessionalExperiencePage(
    @SerializedName("btn-adicionar-experiencia")
    val btnAddExperiencia: ActionGA,
    @SerializedName("btn-salvar-experiencia")
    val btnSalvarExperiencia: ActionGA,
    @SerializedName("btn-editar-experiencia")
    val btnEditarExperiencia: ActionGA,
    @SerializedName("btn-excluir-experiencia")
    val btnRemoverExperiencia: ActionGA
) : Serializable
