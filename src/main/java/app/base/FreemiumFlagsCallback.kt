package app.base

import app.benefits.IncentiveCompaniesDialogFragment
import app.bff.HiringProcess
import app.di.ServiceLocator
import app.home.menu.HomeMenuViewModel
import app.registration.FreemiumFlagsRepository
import plans.PlansDialogFragment

/** The freemium flags, read through the repository the apply limit also uses. */
val HomeMenuViewModel.freemiumRepository: Lazy<FreemiumFlagsRepository>
    get() = lazy { ServiceLocator.get(FreemiumFlagsRepository::class.java) }

/**
 * A user whose plan does not open the resume card's details tapped them. With the freemium apply
 * limit on, the dialog on which companies saw the resume shows first and its button leads to the
 * plans; otherwise the plans show at once.
 */
class FreemiumFlagsCallback(
    private val presenter: HomeMenuViewModel,
    val hiringProcess: HiringProcess
) : (Boolean) -> Unit {
    override fun invoke(limitApplyEnabled: Boolean) {
        val fragment = presenter.view ?: return
        val host = fragment.hostActivity() ?: return
        if (limitApplyEnabled) {
            host.showDialogFragment(IncentiveCompaniesDialogFragment {
                host.showDialogFragment(PlansDialogFragment(), null)
            }, null)
        } else {
            host.showDialogFragment(PlansDialogFragment(), null)
        }
    }
}
