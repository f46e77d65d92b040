/*
 * Wraps a company branch response as a selectable item shown by its company activity, with a
 * selection flag kept in memory.
 */
package app.curriculum

import com.melratra.app.feature.user.domain.filters.CompanyBranchResponse

class CompanyBranchItem(private val company: CompanyBranchResponse) : SelectableItem<Any> {

	override fun getItem(): Any = company

	override fun getDisplayName() = company.companyActivity

	private var selected = false

	override fun isSelected() = selected

	override fun setSelected(selected: Boolean) {
		this.selected = selected
	}
}
