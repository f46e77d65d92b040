/*
 * Presenter for the policy screen that holds a config repository and a consent repository, each
 * fetched from ServiceLocator on first access.
 */
package app.consent

import com.melratra.app.feature.policy.view.PolicyActivity
import com.melratra.app.feature.user.repository.ConsentRepository
import app.di.ServiceLocator
import app.callback.BasePresenter
import app.config2.ConfigRepository

class ConsentPresenter : BasePresenter<PolicyActivity>() {

    val api: ConfigRepository by lazy { ServiceLocator.get(ConfigRepository::class.java) }

    /**
     * TermsConsentHandler calls fetchLatestTerm on this repository.
     */
    val userRepository: ConsentRepository by lazy { ServiceLocator.get(ConsentRepository::class.java) }

}
