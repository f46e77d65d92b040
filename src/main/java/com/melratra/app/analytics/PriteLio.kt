/*
 * Groups constant string identifiers in two nested objects, Event and Category. Event.MODAL_TIME
 * and Category.APP_BANNER_TIME hold the same string, so a comparison by value cannot tell them
 * apart.
 */
package com.melratra.app.analytics

object PriteLio {
    object Event {
        const val SUSPENSION = "b2c_churn_prevention"
        const val MODAL_TIME = "app-banner-time"
        const val GENERIC = "app-generic-events"
    }

    object Category {
        const val STANDOUT = "standout"
        const val STANDOUT_ATS = "standout-ats"
        const val NOVO_CADASTRO_DESTAQUE = "novo-cadastro-destaque"
        const val REATIVACAO_DESTAQUE = "reativacao-destaque"
        const val CANDIDATO_RANKING = "candidato-ranking"
        const val AUTO_ENVIO_CV = "auto-envio-cv"

        const val COMBINA_COM_VOCE = "combina-com-voce"
        const val QUEM_VIU_SEU_CV = "quem-viu-seu-cv"
        const val BENEFICIO_PAGANTES = "beneficio_pagantes"
        const val QTD_CANDIDATOS_POR_VAGA = "qtd-candidatos-por-vaga"

        /**
         * The churn-prevention category, a separate string from Event.SUSPENSION.
         */
        const val CHURN_PREVENTION = "churn-prevention"

        const val REMOCAO_CHECKOUT = "remocao-checkout"
        const val APP_BANNER_TIME = "app-banner-time"
    }
}
