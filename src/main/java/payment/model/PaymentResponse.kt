package payment.model

import com.melratra.app.feature.user.domain.AclFlags

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are mutable; when unset, acl stays null and hasResume stays false.
 */
data class PaymentResponse(
    @field:b_2("acl") var acl: AclFlags? = null,
    @field:b_2("resume") var hasResume: Boolean = false
)
