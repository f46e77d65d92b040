/*
 * Immutable snapshot of four freemium-related feature flags, built from FeatureFlags by
 * FreemiumFlagsRepository.
 */
package app.registration

data class FreemiumPlanFlags(
    val isLimitApplyEnabled: Boolean,
    val isLimitApplyCampaingCheckoutEnabled: Boolean,
    val isLimitApplyCampaignEnabledForNonTrialUser: Boolean,
    val isUpgradeEnableForFreemiumUsers: Boolean
)
