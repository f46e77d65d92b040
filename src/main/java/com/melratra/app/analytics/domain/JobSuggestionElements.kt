package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each field carries a key string such as "share-job_link", which has hyphens and so cannot be a
 * property name. Renaming a property leaves its key unchanged. Every map is nullable, so any
 * element may be absent. Only jobCard and applyButton are var and can be reassigned after
 * construction. Equality compares all twenty-one maps.
 */
data class JobSuggestionElements(
    @field:b_2("job_card")
    var jobCard: Map<String, String>?,
    @field:b_2("apply_button")
    var applyButton: Map<String, String>?,
    @field:b_2("share-job_link")
    val shareJobLink: Map<String, String>?,
    @field:b_2("job-blocked-p2_button")
    val jobBlockedP2Btn: Map<String, String>?,

    @field:b_2("modal-comp-geral")
    val modalCompatibilidade: Map<String, String>?,
    @field:b_2("modal-comp-geral-p2_button")
    val modalCompatibilidadeP2Btn: Map<String, String>?,

    @field:b_2("modal-envioturbo")
    val modalEnvioTurbo: Map<String, String>?,
    @field:b_2("modal-envioturbo-p2_button")
    val modalEnvioTurboP2Btn: Map<String, String>?,

    @field:b_2("modal-pos-top20")
    val modalPosTopVinte: Map<String, String>?,
    @field:b_2("modal-pos-top20-p2_button")
    val modalPosTopVinteP2Btn: Map<String, String>?,

    @field:b_2("modal-pos-bigleap")
    val modalPosBigLeap: Map<String, String>?,
    @field:b_2("modal-pos-bigleap-p2_button")
    val modalPosBigLeapP2Btn: Map<String, String>?,

    @field:b_2("modal-pos-generico")
    val modalPosGenerico: Map<String, String>?,
    @field:b_2("modal-pos-generico-p2_button")
    val modalPosGenericoP2Btn: Map<String, String>?,

    @field:b_2("modal-pos-ats")
    val modalPosAts: Map<String, String>?,
    @field:b_2("modal-pos-ats-p2_button")
    val modalPosAtsP2Btn: Map<String, String>?,

    @field:b_2("pular-recomendacao_button")
    val pularRecomendacaoBtn: Map<String, String>?,

    @field:b_2("modal-pos-saia-frente")
    val modalPosSaiaFrente: Map<String, String>?,
    @field:b_2("modal-pos-saia-frente_button")
    val modalPosSaiaFrenteBtn: Map<String, String>?,

    @field:b_2("modal-pos-empresas")
    val modalPosEmpresas: Map<String, String>?,
    @field:b_2("modal-pos-empresas_button")
    val modalPosEmpresasBtn: Map<String, String>?
)
