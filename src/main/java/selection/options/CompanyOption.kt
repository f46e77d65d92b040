/*
 * Wraps a possibly null company record as a selectable option labeled by its corporate name.
 */
package selection.options

import com.melratra.app.feature.user.domain.ProfileCompaniesResponse.ProfileCompaniesData

class CompanyOption(val company: ProfileCompaniesData?) : SelectableOption<ProfileCompaniesData?> {

    override val label = company?.corporateName
    override fun getItem() = company
}
