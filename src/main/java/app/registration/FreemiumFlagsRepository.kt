/*
 * Reports whether the freemium limit applies by loading feature flags from FeatureFlagRepository
 * and handing isLimitApplyEnabled to the caller's callback. The result of subscribe is not kept,
 * which is what the CheckResult lint suppression covers.
 */
package app.registration

import android.annotation.SuppressLint
import app.config.FeatureFlagRepository
import app.di.ServiceLocator
import com.melratra.app.feature.config.domain.FeatureFlags

@SuppressLint("CheckResult")
class FreemiumFlagsRepository {
    fun observeFreemiumFlags(flagsCallback: (Boolean) -> Unit) {
        val onPlanFlags: (FreemiumPlanFlags) -> Unit = { flagsCallback(it.isLimitApplyEnabled) }
        ServiceLocator.get(FeatureFlagRepository::class.java)
            .loadFeatureFlags()
            .subscribe(
                { flags -> onPlanFlags(toPlanFlags(flags)) },
                {
                    // Em caso de erro, usa as flags disponíveis no ServiceLocator
                    val flags = ServiceLocator.get(FeatureFlags::class.java)
                    // When loading fails, the FeatureFlags already registered in ServiceLocator
                    // are used instead, so the callback still receives a value on the error path.
                    onPlanFlags(toPlanFlags(flags))
                }
            )
    }

    /**
     * Copies four flags into FreemiumPlanFlags; observeFreemiumFlags reads only
     * isLimitApplyEnabled from the result.
     */
    private fun toPlanFlags(flags: FeatureFlags): FreemiumPlanFlags =
        FreemiumPlanFlags(
            flags.isLimitApplyEnabled,
            flags.isLimitApplyCampaingCheckoutEnabled,
            flags.isLimitApplyCampaignEnabledForNonTrialUser,
            flags.isUpgradeEnableForFreemiumUsers
        )
}
