/*
 * Builds the apply tag for a job ad the user already applied to. It returns null when the ad has
 * no previous apply. Otherwise it returns the tag stored in the ad's past applies, or builds a
 * fallback tag from the job's apply type, its ATS flag and today's date.
 */
package com.melratra.app.feature.job.domain

import app.image.request.DateUtils

class ApplyTagCreator {
    fun create(ad: ExpandedJobAd): ApplyTag? {
        val jobAdDetail = ad.toJobAdDetail()
        // This check gates everything, so an ad without a previous apply yields null even if
        // pastApplies holds a tag.
        if (!jobAdDetail.hasPreviousApply()) return null

        // Without a stored tag, one is built from the apply type and today's date
        return ad.pastApplies.applyTag ?: run {
            // The dd/MM/yyyy string is substituted for the %s in whichever description is chosen
            // below.
            val date = DateUtils.formatDate(DateUtils.currentDate(), APPLY_TAG_DATE_FORMAT)
            // Title and description branch on the same flag: false picks the Candidatura Fácil
            // texts and true picks the Envio Turbo ones.
            val title = if (ad.job.wasSupperApply.not()) TITLE_FACIL_APPLY else TITLE_TURBO_APPLY
            val description = if (ad.job.wasSupperApply.not()) {
                DESCRIPTION_FACIL_APPLY.format(date)
            } else {
                DESCRIPTION_TURBO_APPLY.format(date)
            }
            val ctaText = if (ad.job.isAts) CTA_ATS else CTA_DEFAULT

            // detailText and searchText get the same description, and the CTA text goes into
            // tooltip.
            ApplyTag(
                title = title,
                detailText = description,
                searchText = description,
                applyType = "<b>Currículo já enviado</b>",
                tooltip = ctaText
            )
        }
    }

    companion object {
        private const val APPLY_TAG_DATE_FORMAT = "dd/MM/yyyy"

        private const val TITLE_FACIL_APPLY = "Candidatura Fácil"
        private const val TITLE_TURBO_APPLY = "Envio Turbo"

        private const val DESCRIPTION_FACIL_APPLY = "<b>Candidatura fácil</b> realizada em %s"
        private const val DESCRIPTION_TURBO_APPLY = "<b>Envio Turbo</b> realizado em %s"

        /**
         * Both CTA texts contain inline HTML markup, so whatever displays the tooltip receives raw
         * HTML.
         */
        private const val CTA_DEFAULT =
            "Seu CV já foi enviado para esta vaga! Os recrutadores já receberam seu currículo e sempre terão acesso à sua versão mais atual :) Você também pode <a href=\"example_app://app.example/apply-history\">Gerenciar seus CVs enviados</a>"
        private const val CTA_ATS =
            "Agora é com a empresa. Ela que dará continuidade ao processo. Boa sorte! :) Você também pode <a href=\"example_app://app.example/apply-history\">Gerenciar seus CVs enviados</a>"
    }
}
