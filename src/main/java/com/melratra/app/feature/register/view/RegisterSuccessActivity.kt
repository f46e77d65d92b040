/*
 * Shows the registration success screen. On creation it applies a bold font to the title and
 * message, marks the stored user as able to log in, and runs the presenter's success step. It also
 * observes the consent terms from the config repository. The confirm button leaves for the home
 * screen.
 */
package com.melratra.app.feature.register.view

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.user.domain.AppUser
import app.config2.ConfigRepository
import app.databinding.TwoTextButtonBinding
import app.di.ServiceLocator
import io.github.inflationx.calligraphy3.CalligraphyUtils
import app.register.ConsentContentErrorHandler
import app.register.ConsentContentSuccessHandler
import app.register.RegisterSuccessPresenter
import app.register.RegisterSuccessRunnable
import app.profile.model.UserSession
import app.image.request.Fonts

class RegisterSuccessActivity : BaseActivity2<RegisterSuccessPresenter>() {
    private lateinit var binding: TwoTextButtonBinding

    override fun getLayoutId() = R.layout.activity_register_success

    /**
     * Starts home with the what's-new screen skipped. The new-task and clear-task flags empty the
     * back stack, so the registration screens cannot be returned to.
     */
    fun openHome() {
        Bundle().apply {
            putBoolean("SKIP_WHATSNEW", true)
        }.also {
            startActivityWithFlags(
                HomeActivity::class.java,
                true,
                it,
                Intent.FLAG_ACTIVITY_NEW_TASK,
                Intent.FLAG_ACTIVITY_CLEAR_TASK,
            )
        }
    }

    override fun createPresenter(): RegisterSuccessPresenter = RegisterSuccessPresenter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as TwoTextButtonBinding

        setStatusBarColor(R.color.new_ui_blue_dark, true)
        val typeface = Fonts.montserratBold
        CalligraphyUtils.applyFontToTextView(binding.titleText, typeface)
        CalligraphyUtils.applyFontToTextView(binding.messageText, typeface)
        binding.confirmButton.setOnClickListener { openHome() }

        // Marks the stored user as able to log in
        val userSession = ServiceLocator.get(UserSession::class.java)
        // If no user is stored, user is null and saveUser receives null.
        val user: AppUser? = userSession.getUser()?.apply { setCanLogin(true) }
        userSession.saveUser(user)
        // The success step runs through the presenter's guarded call rather than directly.
        presenter.runGuarded(RegisterSuccessRunnable(presenter, 0))
        val consentContent = ServiceLocator.get(ConfigRepository::class.java).getConsentTerms()
        // Consent terms arrive through the presenter's observer, and results and failures each go
        // to their own handler holding the presenter.
        presenter.observeResult(
            consentContent,
            ConsentContentSuccessHandler(presenter),
            ConsentContentErrorHandler(presenter),
        )
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
