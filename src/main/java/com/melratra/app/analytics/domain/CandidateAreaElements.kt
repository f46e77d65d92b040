package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

data class CandidateAreaElements(
                                 @b_2("apply_button") val applyButton: Map<String, String>?,
                                 @b_2("modal-pos-top20") val modalPosTop20: Map<String, String>?,
                                 @b_2("modal-pos-top20-p2_button") val modalPosTop20P2Button: Map<String, String>?,
                                 @b_2("modal-pos-bigleap") val modalPosBigLeap: Map<String, String>?,
                                 @b_2("modal-pos-generico") val modalPosGenerico: Map<String, String>?,
                                 @b_2("modal-pos-generico-p2_button") val modalPosGenericoP2Button: Map<String, String>?,
                                 @b_2("modal-pos-ats") val modalPosATS: Map<String, String>?,
                                 @b_2("modal-pos-ats-p2_button") val modalPosATSP2Button: Map<String, String>?,
                                 @b_2("card-jobad-pular_button") val cardJobAdPularButton: Map<String, String>?,

                                 @b_2("banner-features") val bannerFeatures: Map<String, String>?,
                                 @b_2("banner-features-suaschances_button") val bannerFeaturesSuasChancesButton: Map<String, String>?,
                                 @b_2("banner-features-envioturbo_button") val bannerFeaturesEnvioTurboButton: Map<String, String>?,
                                 @b_2("banner-features-autoenvio_button") val bannerFeaturesAutoEnvioButton: Map<String, String>?,
                                 @b_2("banner-features-combinacomvc_button") val bannerFeaturesCombinaComVCButton: Map<String, String>?,
                                 @b_2("banner-features-saianafrente_button") val bannerFeaturesSaiaNaFrenteButton: Map<String, String>?,
                                 @b_2("banner-features-quemteviu_button") val bannerFeaturesQuemTeViuButton: Map<String, String>?,
                                 @b_2("banner-features-vcemdestaque_button") val bannerFeaturesVcEmDestaqueButton: Map<String, String>?,
                                 @b_2("banner-features-quemviucv_button") val bannerFeaturesQuemViuCVButton: Map<String, String>?,
                                 @b_2("banner-features-conhecerae_button") val bannerFeaturesConheceraeButton: Map<String, String>?,

                                 @b_2("quemviucv_button") val quemViuCVButton: Map<String, String>?,
                                 @b_2("conhecerae_button") val conhecerAutoEnvioButton: Map<String, String>?,
                                 @b_2("modal-vantagenspro") val modalVantagensPro: Map<String, String>?,
                                 @b_2("modal-vantagenspro-p2_button") val modalVantagensProP2Button: Map<String, String>?,
                                 @b_2("modal-retencao") val modalRetencao: Map<String, String>?,
                                 @b_2("modal-retencao-p2_button") val modalRetencaoP2Button: Map<String, String>?,

                                 @b_2("modal_onboard1") val modalOnBoard1: Map<String, String>?,
                                 @b_2("modal-onboard1-nextstep_button") val modalOnBoard1NextStep: Map<String, String>?,

                                 @b_2("modal_onboard2") val modalOnBoard2: Map<String, String>?,
                                 @b_2("modal-onboard2-nextstep_button") val modalOnBoard2NextStep: Map<String, String>?,

                                 @b_2("modal_onboard3") val modalOnBoard3: Map<String, String>?,
                                 @b_2("modal-onboard3-p2_button") val modalOnBoard3P2Button: Map<String, String>?,

                                 @b_2("modal-time") val modalTime: Map<String, String>?,
                                 @b_2("modal-time-p2_button") val modalTimeP2Button: Map<String, String>?,


                                 @b_2("mkt-banner") val onViewMktBanner: Map<String, String>?,
                                 @b_2("mkt-banner_button") val mktBannerButton: Map<String, String>?
)
