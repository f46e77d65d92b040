/*
 * Predicate that is true only when a Role's id is non-null and equals roleId.
 */
package app.profile.callbacks

import com.melratra.app.feature.job.domain.Role

class RoleIdMatcher(
    private val roleId: Long
) : kotlin.jvm.functions.Function1<Role, kotlin.Boolean> {
    override fun invoke(
        role: Role
    ): kotlin.Boolean {
        return role.id?.let { roleId == it } ?: false
    }
}
