/*
 * Gson audit payload pairing an operation type with its permission reason.
 */
package app.audit

import com.google.gson.annotations.SerializedName

class AuditPurpose(type: String, reason: AuditReason) {
    @SerializedName("type")
    private val type: String = type

    @SerializedName("reason")
    private val reason: AuditReason = reason
}
