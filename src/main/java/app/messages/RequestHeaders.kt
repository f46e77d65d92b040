package app.messages

import app.audit.PermissionReason

/** Builds the headers of a messages request (UserId, and x-audit-info when a reason is given). */
object RequestHeaders {
    fun build(permissionReason: PermissionReason?): HashMap<String, String> =
        MessagesRepository.buildHeaders(permissionReason)
}
