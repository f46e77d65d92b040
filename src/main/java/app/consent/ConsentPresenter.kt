package app.consent

import com.melratra.app.feature.policy.view.PolicyActivity
import com.melratra.app.feature.user.repository.ConsentRepository
import app.di.ServiceLocator
import app.callback.BasePresenter
import app.api.ApiClient

/**
 * Both dependencies come from ServiceLocator on first access, not when the presenter is built.
 */
class ConsentPresenter : BasePresenter<PolicyActivity>() {

    val api: ApiClient by lazy { ServiceLocator.get(ApiClient::class.java) }

    val userRepository: ConsentRepository by lazy { ServiceLocator.get(ConsentRepository::class.java) }

}
