/*
 * Holds the app configuration, read by Gson from hyphenated keys: salary ranges, profile names,
 * plan text, web page URLs, limited-apply settings and checkout plans. It is Serializable so it
 * can be passed whole.
 */
package com.melratra.app.feature.config.domain

import com.melratra.app.feature.user.domain.ProfileName
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Config(
        @SerializedName("salary-ranges") val salaryRanges: List<SalaryRange>?,
        @SerializedName("profile-names") val profileNames: List<ProfileName>?,
        @SerializedName("plan-description") val planDescription: String?,
        @SerializedName("webview-faq-url") val faqUrl: String?,
        @SerializedName("webview-contract-url") val contractUrl: String?,
        @SerializedName("limited-apply-faq-url-android") val limitedApplyFaqUrlAndroid: String,
        @SerializedName("limited-apply-faq-url-ios") val limitedApplyFaqUrlIos: String,
        @SerializedName("limited-apply-new-user-professional-plan-group") val limitedApplyNewUserProfessionalPlanGroup: Long,
        @SerializedName("limited-apply-upgrade-professional-plan-group") val limitedApplyUpgradeProfessionalPlanGroup: Long,
        @SerializedName("checkout-plans") val checkoutPlans: CheckoutPlans?
) : Serializable {
}
