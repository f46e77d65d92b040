package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each field maps one JSON key to a string map, and every field is nullable.
 */
data class CurriculumParseElements(
    @JsonKey("modal-parser")
    val modalParser: Map<String, String>?,
    @JsonKey("modal-parser-success")
    val modalParsersSuccess: Map<String, String>?,
    @JsonKey("modal-carregarcv_button")
    val modalLoadCvButton: Map<String, String>?,
    @JsonKey("preencher-manualmente_button")
    val writeManualyButton: Map<String, String>?,
)
