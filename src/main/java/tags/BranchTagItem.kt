/*
 * Tag data for a company branch, labeled by its display name, with a CurriculumItemRemovedListener
 * as listener.
 */
package tags

import app.curriculum.CompanyBranchItem
import app.job.presenter.CurriculumItemRemovedListener

class BranchTagItem(
    value: CompanyBranchItem, listener: CurriculumItemRemovedListener
) : TagItem.TagData<CompanyBranchItem>(value, listener) {

    override fun toLabel(value: CompanyBranchItem): String = value.getDisplayName();

}
