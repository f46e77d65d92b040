package app.calvilia.ui

import ralvolio.CompanyActivity

class ResumeSeenItemClickHandler(
    private val fragment: ResumeSeenFragment
) : (CompanyActivity) -> Unit {

    /**
     * Throws if the parent is not a CalviLiaFragment.
     */
    override fun invoke(data: CompanyActivity) {
        (fragment.parentFragment as CalviLiaFragment).openSimilarJobs(data)
    }
}
