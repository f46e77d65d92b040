/*
 * Holds one JSON object of named screen elements, each given as a flat string-to-string map, in a
 * single typed value. Gson fills it by matching each JSON key to the property that carries that
 * exact name in its @SerializedName annotation. The keys use hyphens, which Kotlin identifiers
 * cannot hold, so the annotation is the only link between key and property. Keys come in groups: a
 * base element such as "modal-retencao" often has a sibling ending in "-p2_button", and
 * "banner-features" has one button key per feature.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because a key missing from the JSON leaves its property null; callers
 * must null-check before reading a map. Matching goes by the annotation string alone, so renaming
 * a property is harmless, but editing a string changes which key is read. Names and keys need not
 * agree: onViewMktBanner reads "mkt-banner", conhecerAutoEnvioButton reads "conhecerae_button",
 * and modalOnBoard1 reads "modal_onboard1" with an underscore while modalOnBoard1NextStep reads
 * "modal-onboard1-nextstep_button" with hyphens. Being a data class, it gets value equality and
 * copy from all these properties.
 */
data class CandidateAreaElements(
                                 @SerializedName("apply_button") val applyButton: Map<String, String>?,
                                 @SerializedName("modal-pos-top20") val modalPosTop20: Map<String, String>?,
                                 @SerializedName("modal-pos-top20-p2_button") val modalPosTop20P2Button: Map<String, String>?,
                                 @SerializedName("modal-pos-bigleap") val modalPosBigLeap: Map<String, String>?,
                                 @SerializedName("modal-pos-generico") val modalPosGenerico: Map<String, String>?,
                                 @SerializedName("modal-pos-generico-p2_button") val modalPosGenericoP2Button: Map<String, String>?,
                                 @SerializedName("modal-pos-ats") val modalPosATS: Map<String, String>?,
                                 @SerializedName("modal-pos-ats-p2_button") val modalPosATSP2Button: Map<String, String>?,
                                 @SerializedName("card-jobad-pular_button") val cardJobAdPularButton: Map<String, String>?,

                                 @SerializedName("banner-features") val bannerFeatures: Map<String, String>?,
                                 @SerializedName("banner-features-suaschances_button") val bannerFeaturesSuasChancesButton: Map<String, String>?,
                                 @SerializedName("banner-features-envioturbo_button") val bannerFeaturesEnvioTurboButton: Map<String, String>?,
                                 @SerializedName("banner-features-autoenvio_button") val bannerFeaturesAutoEnvioButton: Map<String, String>?,
                                 @SerializedName("banner-features-combinacomvc_button") val bannerFeaturesCombinaComVCButton: Map<String, String>?,
                                 @SerializedName("banner-features-saianafrente_button") val bannerFeaturesSaiaNaFrenteButton: Map<String, String>?,
                                 @SerializedName("banner-features-quemteviu_button") val bannerFeaturesQuemTeViuButton: Map<String, String>?,
                                 @SerializedName("banner-features-vcemdestaque_button") val bannerFeaturesVcEmDestaqueButton: Map<String, String>?,
                                 @SerializedName("banner-features-quemviucv_button") val bannerFeaturesQuemViuCVButton: Map<String, String>?,
                                 @SerializedName("banner-features-conhecerae_button") val bannerFeaturesConheceraeButton: Map<String, String>?,

                                 @SerializedName("quemviucv_button") val quemViuCVButton: Map<String, String>?,
                                 @SerializedName("conhecerae_button") val conhecerAutoEnvioButton: Map<String, String>?,
                                 @SerializedName("modal-vantagenspro") val modalVantagensPro: Map<String, String>?,
                                 @SerializedName("modal-vantagenspro-p2_button") val modalVantagensProP2Button: Map<String, String>?,
                                 @SerializedName("modal-retencao") val modalRetencao: Map<String, String>?,
                                 @SerializedName("modal-retencao-p2_button") val modalRetencaoP2Button: Map<String, String>?,

                                 @SerializedName("modal_onboard1") val modalOnBoard1: Map<String, String>?,
                                 @SerializedName("modal-onboard1-nextstep_button") val modalOnBoard1NextStep: Map<String, String>?,

                                 @SerializedName("modal_onboard2") val modalOnBoard2: Map<String, String>?,
                                 @SerializedName("modal-onboard2-nextstep_button") val modalOnBoard2NextStep: Map<String, String>?,

                                 @SerializedName("modal_onboard3") val modalOnBoard3: Map<String, String>?,
                                 @SerializedName("modal-onboard3-p2_button") val modalOnBoard3P2Button: Map<String, String>?,

                                 @SerializedName("modal-time") val modalTime: Map<String, String>?,
                                 @SerializedName("modal-time-p2_button") val modalTimeP2Button: Map<String, String>?,


                                 @SerializedName("mkt-banner") val onViewMktBanner: Map<String, String>?,
                                 @SerializedName("mkt-banner_button") val mktBannerButton: Map<String, String>?
)
