package app.curriculum

import com.melratra.app.feature.user.domain.filters.CompanyBranchResponse

class CompanyBranchItem(private val company: CompanyBranchResponse) : SelectableItem {

	override val item: Any
		get() = company

	/**
	 * The name is read once, at construction.
	 */
	override val displayName = company.companyActivity

	/**
	 * Selection starts false and lives only in this wrapper.
	 */
	private var selected = false

	override fun isSelected() = selected

	override fun setSelected(selected: Boolean) {
		this.selected = selected
	}
}
