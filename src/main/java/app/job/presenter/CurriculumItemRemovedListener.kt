/*
 * Handles removal of a company branch tag by casting the tag's payload to CompanyBranchItem and
 * removing that item from the presenter's segment items.
 */
package app.job.presenter

import app.curriculum.CompanyBranchItem
import tags.TagSelectionListener

class CurriculumItemRemovedListener(
    private val curriculumForm: JobSearchPresenter2
) : TagSelectionListener<Any> {
    override fun onTagSelected(data: Any) {
        val companyBranch = data as CompanyBranchItem

        curriculumForm.segmentItems.remove(companyBranch)
    }
}
