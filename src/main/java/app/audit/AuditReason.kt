/*
 * Flattens a PermissionReason into its serialized id and reason text for auditing.
 */
package app.audit

import com.google.gson.annotations.SerializedName

class AuditReason(permission: PermissionReason){
    @SerializedName("id")
    private val id: Int = permission.id

    @SerializedName("reason")
    private val reason: String = permission.reason
}
