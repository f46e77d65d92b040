/*
 * Builds the Gson audit record that pairs the actor, the permission purpose and the request
 * origin. The factory reads the current session user and maps the header string to a
 * PermissionReason. It then fills a builder whose two lateinit fields are both set before the
 * record is made.
 */
package app.audit

import com.google.gson.annotations.SerializedName
import app.di.ServiceLocator
import app.profile.model.UserSession

class AuditInfo(
    @SerializedName("who") private val who: AuditActor,
    @SerializedName("why") private val why: AuditPurpose,
    @SerializedName("origin") private val origin: RequestOrigin
) {

    class AuditInfoBuilder {
        lateinit var who: AuditActor
        lateinit var why: AuditPurpose
    }

    object AuditInfoFactory {

        @JvmStatic
        fun create(auditInfoHeader: String, ip: String?): AuditInfo {
            val user = ServiceLocator.get(UserSession::class.java).user
            val builder: AuditInfoBuilder = AuditInfoBuilder()

            // A signed-in user is audited by its id, otherwise the system is the actor
            val userId = user?.id?.toLong()
            builder.who = if (userId != null) AuditActor(userId, "user") else AuditActor(0L, "system")

            // valueOf needs the exact constant name and throws IllegalArgumentException otherwise;
            // "PRINT_THE_RESUME" gives type "read" with reason id 5.
            builder.why = PermissionReason.valueOf(auditInfoHeader).run {
                AuditPurpose(type, AuditReason(this))
            }

            // A null ip is recorded as 0.0.0.0.
            val origin = ip?.let { RequestOrigin(it) } ?: RequestOrigin("0.0.0.0")

            return AuditInfo(builder.who, builder.why, origin)
        }
    }
}
