/*
 * Payment reply read through Gson: the "acl" flags and the "resume" flag as hasResume, defaulting
 * to null and false.
 */
package payment.model

import com.melratra.app.feature.user.domain.AclFlags

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @field:SerializedName("acl") var acl: AclFlags? = null,
    @field:SerializedName("resume") var hasResume: Boolean = false
)
