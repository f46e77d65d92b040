package app.curriculum

import com.melratra.app.feature.user.domain.filters.CompanyBranchResponse

class CompanyBranchItem(private val company: CompanyBranchResponse) : SelectableItem<Any> {

	override val item: Any
		get() = company

	/**
	 * The name is read once, at construction.
	 */
	override val displayName = company.companyActivity

	/**
	 * Selection starts false and lives only in this wrapper.
	 */
	override var isSelected = false
}
