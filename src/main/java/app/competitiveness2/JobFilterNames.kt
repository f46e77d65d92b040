package app.competitiveness2

import app.curriculum.CompanyBranchItem
import app.network.receiver.PersistedKey
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.WorkModel
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.user.domain.HierarchicalLevelInterest
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import com.melratra.app.feature.user.domain.filters.CompanyBranchResponse

// Names the job filter's search button (SearchClickListener) uses.

/** The salary range picked on the filter screen. */
internal val JobFilterFragment.selectedSalaryRange: SalaryRange?
    get() = salaryRange

/** The company segment behind a segment item, with its id as the filter's segment id. */
internal class CompanySegment(val companyActivityId: Long)

internal val CompanyBranchItem.companyActivity: CompanySegment
    get() = CompanySegment((getItem() as CompanyBranchResponse).companyActivityId.toLong())

/**
 * The filter built by the search button: the filter's fields plus the remote switch and the
 * picked work models. The filter keeps the work models; the remote switch is covered by them.
 */
@Suppress("UNUSED_PARAMETER")
internal fun JobSearchFilter(
    role: String,
    locations: List<Location>?,
    salary: SalaryRange?,
    allowNotInformed: Boolean,
    filterPpd: List<PersistedKey>?,
    professionalAreasId: List<Long>?,
    hierarchicalLevelsId: List<Long>?,
    segmentArea: List<Long>?,
    professionalAreasSelected: List<ProfessionalSubAreaInterest>,
    hierarchicalLevelSelected: List<HierarchicalLevelInterest>,
    companyBranchInterestList: List<CompanyBranchItem>,
    remote: Boolean,
    workModels: List<WorkModel>,
): JobSearchFilter = JobSearchFilter(
    role, locations, salary, allowNotInformed, filterPpd, professionalAreasId, hierarchicalLevelsId,
    segmentArea, professionalAreasSelected, hierarchicalLevelSelected, companyBranchInterestList,
    workModel = workModels,
)

/** A section's content text (SectionView.setText); reading gives the shown content. */
internal var com.melratra.app.ui.components.melratra.sectionview.SectionView.text: String?
    get() = findViewById<android.widget.TextView>(br.com.melratra.app.vagas.empregos.R.id.section_view_content)?.text?.toString()
    set(value) = setText(value)
