/*
 * Wraps a possibly null profile role record as an option labeled by its title.
 */
package selection.options

import com.melratra.app.feature.user.domain.ProfileRolesResponse.ProfileRolesData

class ProfileRoleOption(val profileRole: ProfileRolesData?) : SelectableOption<ProfileRolesData?> {

    override val label = profileRole?.title
    override fun getItem() = profileRole
}
