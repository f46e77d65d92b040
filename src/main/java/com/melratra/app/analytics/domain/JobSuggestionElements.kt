/*
 * Holds a set of string-to-string maps read from JSON, one for each key, such as a card, a button,
 * a link, or a modal and its paired button. Gson fills each field by the name in its
 * SerializedName annotation, so Kotlin property names can differ from the JSON keys. Every
 * property is nullable, so a key missing from the JSON leaves its property null and callers must
 * check before reading it.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class JobSuggestionElements(
    @field:SerializedName("job_card")
    var jobCard: Map<String, String>?,
    @field:SerializedName("apply_button")
    var applyButton: Map<String, String>?,
    @field:SerializedName("share-job_link")
    val shareJobLink: Map<String, String>?,
    @field:SerializedName("job-blocked-p2_button")
    val jobBlockedP2Btn: Map<String, String>?,

    @field:SerializedName("modal-comp-geral")
    val modalCompatibilidade: Map<String, String>?,
    @field:SerializedName("modal-comp-geral-p2_button")
    val modalCompatibilidadeP2Btn: Map<String, String>?,

    @field:SerializedName("modal-envioturbo")
    val modalEnvioTurbo: Map<String, String>?,
    @field:SerializedName("modal-envioturbo-p2_button")
    val modalEnvioTurboP2Btn: Map<String, String>?,

    @field:SerializedName("modal-pos-top20")
    val modalPosTopVinte: Map<String, String>?,
    @field:SerializedName("modal-pos-top20-p2_button")
    val modalPosTopVinteP2Btn: Map<String, String>?,

    @field:SerializedName("modal-pos-bigleap")
    val modalPosBigLeap: Map<String, String>?,
    @field:SerializedName("modal-pos-bigleap-p2_button")
    val modalPosBigLeapP2Btn: Map<String, String>?,

    @field:SerializedName("modal-pos-generico")
    val modalPosGenerico: Map<String, String>?,
    @field:SerializedName("modal-pos-generico-p2_button")
    val modalPosGenericoP2Btn: Map<String, String>?,

    @field:SerializedName("modal-pos-ats")
    val modalPosAts: Map<String, String>?,
    @field:SerializedName("modal-pos-ats-p2_button")
    val modalPosAtsP2Btn: Map<String, String>?,

    @field:SerializedName("pular-recomendacao_button")
    val pularRecomendacaoBtn: Map<String, String>?,

    @field:SerializedName("modal-pos-saia-frente")
    val modalPosSaiaFrente: Map<String, String>?,
    @field:SerializedName("modal-pos-saia-frente_button")
    val modalPosSaiaFrenteBtn: Map<String, String>?,

    @field:SerializedName("modal-pos-empresas")
    val modalPosEmpresas: Map<String, String>?,
    @field:SerializedName("modal-pos-empresas_button")
    val modalPosEmpresasBtn: Map<String, String>?
)
