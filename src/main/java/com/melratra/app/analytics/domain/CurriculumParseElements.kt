/*
 * Gson reads the curriculum-parsing modal and button JSON objects into string maps, one per
 * annotated key.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its field null.
 */
data class CurriculumParseElements(
    @SerializedName("modal-parser")
    val modalParser: Map<String, String>?,
    @SerializedName("modal-parser-success")
    val modalParsersSuccess: Map<String, String>?,
    @SerializedName("modal-carregarcv_button")
    val modalLoadCvButton: Map<String, String>?,
    @SerializedName("preencher-manualmente_button")
    val writeManualyButton: Map<String, String>?,
)
