/*
 * Shows the error-receipt screen. Each time onCreate runs, including after recreation, it records
 * one fixed tracking event and routes the layout button's clicks to ClickDispatcher with code 22.
 */
package com.melratra.app.feature.payment.view

import android.os.Bundle
import app.base.BaseActivity
import br.com.melratra.app.vagas.empregos.R
import app.ui.clicks.ClickDispatcher
import com.melratra.app.analytics.EventsRepository
import app.databinding.ButtonBinding
import app.di.ServiceLocator

class ErrorReceiptActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_error_receipt

    /**
     * Resolved from ServiceLocator on first use, which is the tracking call in onCreate.
     */
    val eventsRepository by lazy { ServiceLocator[EventsRepository::class.java] }

    companion object {
        const val NONE_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eventsRepository.trackEvents(
            "ct_Upgrade_Erro-envio-recibo", null, null, null,
            "upgrade-nosso-sistema-nao-identificou-seu-pagamento"
        )

        (getBinding() as ButtonBinding)
            .button.setOnClickListener(
                ClickDispatcher(22, this)
            )
    }
}
