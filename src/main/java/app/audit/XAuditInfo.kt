package app.audit

/** The x-audit-info header's content (who, why, origin) for an audit reason and the client IP. */
object XAuditInfo {
    fun create(event: String, ip: String?): AuditInfo = AuditInfo.AuditInfoFactory.create(event, ip)
}

/** The audit reasons under the name the photo loader uses. */
typealias XAuditInfoEvent = PermissionReason
