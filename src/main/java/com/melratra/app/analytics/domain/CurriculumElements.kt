/*
 * Gson-mapped model of the curriculum screen's analytics elements; CurriculumEvent wraps it, and
 * each property receives the string-to-string map under its JSON key.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * JSON keys mix hyphens and underscores, so each SerializedName must match the payload exactly, or
 * that property stays null.
 */
data class CurriculumElements(

    @SerializedName("percentage")
    var percentage: Map<String, String>?,

    @SerializedName("atualizar-dados_button")
    val updateDataButton: Map<String, String>?,

    @SerializedName("edit-objetivo_button")
    val editObjectButton: Map<String, String>?,

    @SerializedName("add-experiencia_button")
    val addExperienceButton: Map<String, String>?,

    @SerializedName("firstjob_toggle")
    val firstJobToggle: Map<String, String>?,

    @SerializedName("add-formacao_button")
    val addFormationButton: Map<String, String>?,

    @SerializedName("add-curso_button")
    val addCourseButton: Map<String, String>?,

    @SerializedName("add-idioma_button")
    val addLanguageButton: Map<String, String>?,

    @SerializedName("add-informacoes_button")
    val addInformationButton: Map<String, String>?,

    @SerializedName("add-resumo_button")
    val addResumeButton: Map<String, String>?,

    @SerializedName("analise-inteligente_button")
    val analysisButton: Map<String, String>?,

    @SerializedName("modal-time")
    val modalTime: Map<String, String>?,

    @SerializedName("modal-time-p2_button")
    val modalTimeP2Button: Map<String, String>?
)
