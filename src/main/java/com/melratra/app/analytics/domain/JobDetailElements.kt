/*
 * Holds one string-to-string map per JSON key, filled by Gson from the names given in the
 * @SerializedName annotations. The properties are independent: Gson sets each one when its key
 * appears in the payload and leaves it null when the key is absent, and nothing in the class reads
 * or combines them.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix hyphens and underscores, as in "share-job_link" versus "modal_onboard1", so
 * any key must match the payload character for character, and Kotlin property names play no part
 * in matching. Only jobCard and applyButton are var, so they alone can be reassigned after
 * parsing. Gson can build this object without running the constructor, so keep every property
 * nullable even where a key is usually present.
 */
data class JobDetailElements (
    @SerializedName("job_card") var jobCard: Map<String, String>?,
    @SerializedName("apply_button") var applyButton: Map<String, String>?,
    @SerializedName("share-job_link") val shareJobLink: Map<String, String>?,
    @SerializedName("job-blocked-p2_button") val jobBlockedP2Btn: Map<String, String>?,
    @SerializedName("modal-comp-geral") val modalCompatibilidade: Map<String, String>?,
    @SerializedName("modal-comp-geral-p2_button") val modalCompatibilidadeP2Btn: Map<String, String>?,
    @SerializedName("modal-envioturbo") val modalEnvioTurbo: Map<String, String>?,
    @SerializedName("modal-envioturbo-p2_button") val modalEnvioTurboP2Btn: Map<String, String>?,
    @SerializedName("modal-pos-top20") val modalPosTopVinte: Map<String, String>?,
    @SerializedName("modal-pos-top20-p2_button") val modalPosTopVinteP2Btn: Map<String, String>?,
    @SerializedName("modal-pos-bigleap") val modalPosBigLeap: Map<String, String>?,
    @SerializedName("modal-pos-bigleap-p2_button") val modalPosBigLeapP2Btn: Map<String, String>?,
    @SerializedName("modal-pos-generico") val modalPosGenerico: Map<String, String>?,
    @SerializedName("modal-pos-generico-p2_button") val modalPosGenericoP2Btn: Map<String, String>?,
    @SerializedName("modal-pos-saia-frente") val modalPosSaiaFrente: Map<String, String>?,
    @SerializedName("modal-pos-saia-frente_button") val modalPosSaiaFrenteButton: Map<String, String>?,
    @SerializedName("modal-pos-empresas") val modalPosEmpresas: Map<String, String>?,
    @SerializedName("modal-pos-empresas_button") val modalPosEmpresasBtn: Map<String, String>?,
    @SerializedName("modal-pos-ats") val modalPosAts: Map<String, String>?,
    @SerializedName("modal-pos-ats-p2_button") val modalPosAtsP2Btn: Map<String, String>?,
    @SerializedName("job-recommended_card") val jobRecommendedCard: Map<String, String>?,
    @SerializedName("modal_onboard1") val modalOnboard1: Map<String, String>?,
    @SerializedName("modal-onboard1-nextstep_button") val modalOnboard1NextStepButton: Map<String, String>?,
    @SerializedName("modal_onboard2") val modalOnboard2: Map<String, String>?,
    @SerializedName("modal-onboard2-nextstep_button") val modalOnboard2NextStepButton: Map<String, String>?,
    @SerializedName("modal_onboard3") val modalOnboard3: Map<String, String>?,
    @SerializedName("modal-onboard3-p2_button") val modalOnboard3P2Button: Map<String, String>?

)
