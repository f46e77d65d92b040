package com.melratra.app.feature.config.domain.events

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Java serialization of this class writes every ActionGA field, so ActionGA must be Serializable
 * or it throws NotSerializableException.
 */
data class ProfessionalExperiencePage(
    @b_2("btn-adicionar-experiencia")
    val btnAddExperiencia: ActionGA,
    @b_2("btn-salvar-experiencia")
    val btnSalvarExperiencia: ActionGA,
    @b_2("btn-editar-experiencia")
    val btnEditarExperiencia: ActionGA,
    @b_2("btn-excluir-experiencia")
    val btnRemoverExperiencia: ActionGA
) : Serializable
