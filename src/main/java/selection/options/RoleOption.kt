/*
 * Wraps a possibly null job role, labeled by its name.
 */
package selection.options

import com.melratra.app.feature.job.domain.Role

class RoleOption(val role: Role?) : SelectableOption<Role?> {

    override val label = role?.name
    override fun getItem() = role
}
