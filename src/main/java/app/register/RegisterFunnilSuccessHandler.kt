/*
 * Stores the loaded funnel on RegisterActivity, then, only while that view is attached, tracks a
 * screen view for the fluxoP1Step1 page.
 */
package app.register

import app.base.BaseActivity2
import com.melratra.app.feature.config.domain.events.Funnil
import com.melratra.app.feature.register.view.RegisterActivity

class RegisterFunnilSuccessHandler(
    private val presenter: RegisterPresenter
) : (Funnil) -> Unit {

    override fun invoke(funnil: Funnil) {
        (presenter.view as RegisterActivity?)?.funnel = funnil

        if ((presenter.view as RegisterActivity?) != null) {
            BaseActivity2.trackScreenView(funnil.fluxoP1Step1.pageName)
        }
    }

}
