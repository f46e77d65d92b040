/*
 * Shows the payment-success screen using an OnSuccessAction presenter. init() styles the view and
 * sets the jobs button click. It subscribes the presenter only when the user session is not
 * loaded, then records three upgrade tracking events every time onCreate runs.
 */
package com.melratra.app.feature.payment.view

import android.graphics.Typeface
import android.os.Bundle
import base.BasePresenterActivity
import br.com.melratra.app.vagas.empregos.R
import checkoutflow.OnSuccessAction
import app.ui.clicks.ScreenClicks
import com.melratra.app.api.observable.ObservableActions
import app.databinding.RegisterSuccessBaseBinding

class PaymentSuccessActivity : BasePresenterActivity<OnSuccessAction>() {

    override fun getLayoutId() = R.layout.activity_register_payment_success

    companion object {
        const val NONE_CODE = 0
    }

    lateinit var binding: RegisterSuccessBaseBinding

    override fun createPresenter(): OnSuccessAction {
        return OnSuccessAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getBinding() as RegisterSuccessBaseBinding

        init()
    }

    /**
     * Must run after binding is assigned, as onCreate does.
     */
    fun init() {
        initActionBar(R.color.blue_800, true)

        binding.registerSuccessLabel1.setTypeface(null, Typeface.BOLD)

        binding.goToJobsButton.setOnClickListener(
            ScreenClicks(17, this)
        )

        // Skipped when the session is already loaded, so no second load is started.
        if (!presenter.userSession.isLoaded()) {
            presenter.subscribe(ObservableActions(18, presenter))
        }

        // Missing extras or a missing key give null, and the template below then yields
        // "upgrade:sucesso-null".
        val trackName: String? = intent.extras?.getString("trackName")

        presenter.eventsRepository.trackEvents(
            "ct_Upgrade_Page-Sucesso", null, null, null,
            "upgrade-parabens-assinatura-realizada-com-sucesso"
        )
        presenter.eventsRepository.trackEvents("ct_Upgrade_Payment_Success")
        val repository = presenter.eventsRepository
        repository.trackEvents(
            "upgrade-parabens-assinatura-realizada-com-sucesso",
            "upgrade:sucesso-$trackName"
        )
    }
}
