/*
 * Holds a set of string-to-string maps, each read from one named key of a JSON object. Gson fills
 * each property from the key given in its SerializedName annotation instead of from the Kotlin
 * property name. That lets keys with hyphens and underscores, which are not valid Kotlin
 * identifiers, map to camelCase properties. The class has no behaviour of its own. Any code that
 * reads it gets each element's map by property name.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * Many keys come in pairs: a base key such as modal-envioturbo and a matching key that adds a
 * p2_button, _button or nextstep_button suffix. Each of these maps to its own property. Renaming a
 * Kotlin property is harmless while its annotation stays the same, but editing an annotation
 * string changes which JSON key is read. Every property is nullable except shareJobLink, so
 * callers must handle null for all the others.
 */
data class JobSearchElements(
  @SerializedName("job_card")
  val jobCard: Map<String, String>?,
  @SerializedName("apply_button")
  val applyButton: Map<String, String>?,
  @SerializedName("job-blocked-p2_button")
  val jobBlockedP2Button: Map<String, String>?,
  @SerializedName("job-card_interaction")
  val jobCardInteraction: Map<String, String>?,
  @SerializedName("share-job_link")
  val shareJobLink: Map<String, String>,
  @SerializedName("mkt-logged-out_banner")
  val mktLoggedOutBanner: Map<String, String>?,
  @SerializedName("app_snackbar")
  val appSnackbar: Map<String, String>?,
  @SerializedName("save-search_toggle")
  val saveSearchToggle: Map<String, String>?,
  @SerializedName("modal-autoenvio")
  val modalAutoenvio: Map<String, String>?,
  @SerializedName("modal-autoenvio-p2_button")
  val modalAutoenvioP2Button: Map<String, String>?,
  @SerializedName("modal-comp-geral")
  val modalCompGeral: Map<String, String>?,
  @SerializedName("modal-comp-geral-p2_button")
  val modalCompGeralP2Button: Map<String, String>?,
  @SerializedName("modal-envioturbo")
  val modalEnvioturbo: Map<String, String>?,
  @SerializedName("modal-envioturbo-p2_button")
  val modalEnvioturboP2Button: Map<String, String>?,
  @SerializedName("modal-pos-top20")
  val modalPosTop20: Map<String, String>?,
  @SerializedName("modal-pos-top20-p2_button")
  val modalPosTop20P2Button: Map<String, String>?,
  @SerializedName("modal-pos-bigleap")
  val modalPosBigleap: Map<String, String>?,
  @SerializedName("modal-pos-bigleap-p2_button")
  val modalPosBigleapP2Button: Map<String, String>?,
  @SerializedName("modal-pos-generico")
  val modalPosGenerico: Map<String, String>?,
  @SerializedName("modal-pos-generico-p2_button")
  val modalPosGenericoP2Button: Map<String, String>?,
  @SerializedName("modal-pos-ats")
  val modalPosAts: Map<String, String>?,
  @SerializedName("modal-pos-ats-p2_button")
  val modalPosAtsP2Button: Map<String, String>?,
  @SerializedName("modal-pos-saia-frente")
  val modalPosSaiaFrente: Map<String, String>?,
  @SerializedName("modal-pos-saia-frente_button")
  val modalPosSaiaFrenteButton: Map<String, String>?,
  @SerializedName("modal-pos-empresas")
  val modalPosEmpresas: Map<String, String>?,
  @SerializedName("modal-pos-empresas_button")
  val modalPosEmpresasButton: Map<String, String>?,
  @SerializedName("modal-time")
  val modalTime: Map<String, String>?,
  @SerializedName("modal-time-p2_button")
  val modalTimeP2Button: Map<String, String>?,
  @SerializedName("modal_onboard1")
  val modalOnboard1: Map<String, String>?,
  @SerializedName("modal-onboard1-nextstep_button")
  val modalOnboard1NextStepButton: Map<String, String>?,
  @SerializedName("modal_onboard2")
  val modalOnboard2: Map<String, String>?,
  @SerializedName("modal-onboard2-nextstep_button")
  val modalOnboard2NextStepButton: Map<String, String>?,
  @SerializedName("modal_onboard3")
  val modalOnboard3: Map<String, String>?,
  @SerializedName("modal-onboard3-p2_button")
  val modalOnboard3P2Button: Map<String, String>?,
)
