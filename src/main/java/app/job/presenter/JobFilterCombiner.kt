/*
 * Builds the search filter by checking the ids parsed from a filter URI against three responses:
 * salary ranges, PPD options and grouped professional areas. PPD options and professional
 * sub-areas are kept only where their ids appear in the URI, and the salary range is looked up by
 * its id. The presenter's shared jobSearchFilter is changed in place and returned, so later steps
 * work on that same instance.
 */
package app.job.presenter

import retrofit2.Response
import app.network.receiver.PersistedKey
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.domain.JobFilterUriResponse
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.PpdFilter
import com.melratra.app.feature.user.domain.GroupProfessionalArea
import com.melratra.app.feature.user.domain.ProfessionalSubArea
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterestDetails

internal class JobFilterCombiner(
    private val presenter: JobFilterPresenter,
    private val filterUri: JobFilterUriResponse,
) : (List<SalaryRange>, Response<PpdFilter>, Response<GroupProfessionalArea>) -> JobSearchFilter {

    override fun invoke(
        salaryRangeResponse: List<SalaryRange>,
        ppdFilterResponse: Response<PpdFilter>,
        professionalAreasResponse: Response<GroupProfessionalArea>,
    ): JobSearchFilter {
        presenter.runGuarded { view -> view.showLoading() }

        // Keeps each PPD option whose id, as a string, appears in the URI list. For example,
        // filterPpd ["3"] with options whose ids are 3 and 5 yields one key, for 3, marked
        // enabled. A missing body or option list leaves the result empty.
        val selectedPpd: List<PersistedKey> =
            if (!filterUri.filterPpd.isNullOrEmpty()) {
                val list = ArrayList<PersistedKey>()
                ppdFilterResponse.body()?.ppdOptions?.forEach { option ->
                    if (filterUri.filterPpd?.contains(option.id.toString()) == true) {
                        val key = PersistedKey(option.description, option.id, false)
                        list.add(key)
                        key.enabled = true
                    }
                }
                list
            } else emptyList()

        // An id that matches no salary range (or cannot be parsed) is reported and leaves the salary unset.
        val salaryRange =
            if (!filterUri.faixaSalId.isNullOrEmpty()) {
                try {
                    salaryRangeResponse.first { it.id == filterUri.faixaSalId?.toLong() }
                } catch (e: Exception) {
                    presenter.errorReporter?.report(e)
                    null
                }
            } else null

        // For each URI area id, collects every sub-area in every group with that id. An id found
        // in two groups adds two entries, and an id found nowhere adds none. Each match is then
        // wrapped as an interest that carries its description.
        val professionalAreas =
            if (!filterUri.professionalAreasId.isNullOrEmpty()) {
                val subAreas = ArrayList<ProfessionalSubArea>()
                filterUri.professionalAreasId?.forEach { id ->
                    professionalAreasResponse.body()?.groupProfessionalArea?.forEach { groupArea ->
                        subAreas.addAll(groupArea.subAreas.filter { it.id == id.toLong() })
                    }
                }
                subAreas.map { subArea ->
                    ProfessionalSubAreaInterest(
                        subArea.id,
                        subArea.areaGroupId,
                        ProfessionalSubAreaInterestDetails(subArea.areaDescription),
                    )
                }.toMutableList()
            } else emptyList()

        // The raw ids are stored apart from the matched areas, so ids that matched nothing still
        // appear here; a non-numeric id throws from toLong, as it does in the loop above.
        val professionalAreasId =
            filterUri.professionalAreasId
                ?.map { it.toLong() }
                ?: emptyList()

        val searchFilter = presenter.jobSearchFilter

        searchFilter.apply {
            salary = salaryRange
            filterPpd = selectedPpd
            professionalAreasSelected = professionalAreas
            this.professionalAreasId = professionalAreasId
            order = filterUri.order
            // Only the exact string "1" enables allowNotInformed; null or any other value disables
            // it.
            allowNotInformed = filterUri.faixaSalaryCombinar == "1"
        }

        return searchFilter
    }
}
