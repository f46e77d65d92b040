package com.melratra.app.feature.config.domain

import com.melratra.app.feature.user.domain.ProfileName
import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Java serialization also serializes everything this holds, so added field types must be
 * serializable. Only the limited-apply fields are non-null; the two plan groups are Long.
 */
class Config(
        @JsonKey("salary-ranges") val salaryRanges: List<SalaryRange>?,
        @JsonKey("profile-names") val profileNames: List<ProfileName>?,
        @JsonKey("plan-description") val planDescription: String?,
        @JsonKey("webview-faq-url") val faqUrl: String?,
        @JsonKey("webview-contract-url") val contractUrl: String?,
        @JsonKey("limited-apply-faq-url-android") val limitedApplyFaqUrlAndroid: String,
        @JsonKey("limited-apply-faq-url-ios") val limitedApplyFaqUrlIos: String,
        @JsonKey("limited-apply-new-user-professional-plan-group") val limitedApplyNewUserProfessionalPlanGroup: Long,
        @JsonKey("limited-apply-upgrade-professional-plan-group") val limitedApplyUpgradeProfessionalPlanGroup: Long,
        @JsonKey("checkout-plans") val checkoutPlans: CheckoutPlans?
) : Serializable {
}
