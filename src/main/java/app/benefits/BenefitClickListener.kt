/*
 * Handles a tap on one of the benefit banner items, chosen by its position. Positions 0 to 6 each
 * log a click through the fragment's trackBannerClick. Each of them also sends a GA4 event built
 * by AnalyticsBundleMapper when the stored candidate-area configuration holds the matching
 * element. After that, every tap, whatever its position, takes one of two routes chosen by the
 * isLpCheckoutEnable flag: open the checkout landing page in an external viewer, or show
 * BenefitsAvailableDialog. All collaborators are read from the held fragment, so GA4 events fire
 * only once the fragment's onViewCreated has loaded candidateAreaFlow.
 */
package app.benefits

import android.content.Intent
import android.net.Uri
import app.di.ServiceLocator
import app.dialogs.BenefitsAvailableDialog
import app.errors.ErrorReporter
import app.text.links.AnalyticsBundleMapper
import br.com.melratra.app.vagas.empregos.R

/**
 * Implements (Int) -> Unit so it can be handed directly to the adapter as its click callback; the
 * Int is the position of the tapped item.
 */
class BenefitClickListener(private val fragment: BenefitsBannerFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Each branch pairs a fixed category, label and event-name triple with one element of the
        // candidate-area configuration. For example, position 2 logs the third triple and maps
        // bannerFeaturesAutoEnvioButton. A missing configuration or element breaks the null-safe
        // chain, which skips only the GA4 event and not trackBannerClick. Positions outside 0..6
        // log nothing but still reach the routing below.
        when (position) {
            0 -> {
                fragment.trackBannerClick(
                    "card-beneficios-melratra",
                    "botao:quero-o-suas-chances",
                    "ct_Banner_Quero_Chances",
                )
                fragment.candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.bannerFeaturesSuasChancesButton?.let {
                    fragment.eventsRepository.trackNewGA4Events(AnalyticsBundleMapper.map(model = it))
                }
            }
            1 -> {
                fragment.trackBannerClick(
                    "card-beneficios-melratra",
                    "botao:quero-o-envio-turbo",
                    "ct_Banner_Quero_Envio_Turbo",
                )
                fragment.candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.bannerFeaturesEnvioTurboButton?.let {
                    fragment.eventsRepository.trackNewGA4Events(AnalyticsBundleMapper.map(model = it))
                }
            }
            2 -> {
                fragment.trackBannerClick(
                    "card-beneficios-melratra",
                    "botao:quero-o-autoenvio",
                    "ct_Banner_Quero_Autoenvio",
                )
                fragment.candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.bannerFeaturesAutoEnvioButton?.let {
                    fragment.eventsRepository.trackNewGA4Events(AnalyticsBundleMapper.map(model = it))
                }
            }
            3 -> {
                fragment.trackBannerClick(
                    "card-beneficios-melratra",
                    "botao:quero-o-saia-na-frente",
                    "ct_Banner_Quero_Saia_Na_Frente",
                )
                fragment.candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.bannerFeaturesSaiaNaFrenteButton?.let {
                    fragment.eventsRepository.trackNewGA4Events(AnalyticsBundleMapper.map(model = it))
                }
            }
            4 -> {
                fragment.trackBannerClick(
                    "card-beneficios-melratra",
                    "botao:quero-o-quem-te-viu",
                    "ct_Banner_Quero_Quem_Te_Viu",
                )
                fragment.candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.bannerFeaturesQuemTeViuButton?.let {
                    fragment.eventsRepository.trackNewGA4Events(AnalyticsBundleMapper.map(model = it))
                }
            }
            5 -> {
                fragment.trackBannerClick(
                    "card-beneficios-melratra",
                    "botao:quero-o-combina-com-voce",
                    "ct_Banner_Quero_Combina_Com_Voce",
                )
                fragment.candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.bannerFeaturesCombinaComVCButton?.let {
                    fragment.eventsRepository.trackNewGA4Events(AnalyticsBundleMapper.map(model = it))
                }
            }
            6 -> {
                fragment.trackBannerClick(
                    "card-beneficios-melratra",
                    "botao:quero-voce-em-destaque",
                    "ct_Banner_Quero_Voce_Em_Destaque",
                )
                fragment.candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.bannerFeaturesVcEmDestaqueButton?.let {
                    fragment.eventsRepository.trackNewGA4Events(AnalyticsBundleMapper.map(model = it))
                }
            }
            else -> {}
        }
        if (fragment.featureFlags.isLpCheckoutEnable) {
            // The CRM event is sent before the page is opened, so it is recorded even if the
            // launch below fails.
            fragment.analytics.sendCrmEvent("app-generic-events", "beneficio_pagantes")
            // Open the checkout landing page
            val errorReporter: ErrorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) }
            val context = fragment.context
            try {
                // If the fragment is detached, context is null: both the string lookup and
                // startActivity are skipped, and nothing opens and nothing is thrown.
                val url = context?.getString(R.string.site_landing_page_checkout)
                context?.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                )
            } catch (e: Exception) {
                // Launch failures, such as no activity able to handle the VIEW intent, are
                // reported here instead of crashing the tap.
                errorReporter.report(e)
            }
        } else {
            // Uses the child fragment manager so the dialog belongs to this fragment; it is tagged
            // with the fragment's own tag, which may be null.
            BenefitsAvailableDialog().show(fragment.childFragmentManager, fragment.tag)
        }
    }
}
