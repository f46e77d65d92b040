/*
 * Converts between a job search filter and the search payload and saved-search shapes.
 * toSearchPayload splits locations into state and city payloads, wraps the id lists, derives the
 * salary fields and flattens work-model maps into comma-joined keys. toJobSearchFilter rebuilds a
 * filter from a SearchJob's searchConfiguration. It restores at most one location and maps the
 * known work-model codes to display labels.
 */
package app.text.links

import app.network.receiver.PersistedKey
import com.melratra.app.feature.job.domain.CityPayload
import com.melratra.app.feature.job.domain.HierarchicalLevelPayload
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.PpdPayload
import com.melratra.app.feature.job.domain.ProfessionalAreasPayload
import com.melratra.app.feature.job.domain.ProfilePayload
import com.melratra.app.feature.job.domain.SalaryPayload
import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.job.domain.SearchJobPayload
import com.melratra.app.feature.job.domain.StatePayload
import com.melratra.app.feature.job.domain.WorkModel
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.user.domain.HierarchicalLevelInterest
import com.melratra.app.feature.user.domain.HierarchicalLevelInterestDetails
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest

fun JobSearchFilter.toSearchPayload(): SearchJobPayload {
    val stateList = ArrayList<StatePayload>()
    val cityList = ArrayList<CityPayload>()
    // A null id list stays null in the payload instead of becoming empty.
    val hierarchicalLevel = hierarchicalLevelsId?.map { HierarchicalLevelPayload(it.toLong()) }
    val workModels = ArrayList<String>()
    val professionalAreas =
        professionalAreasId?.map { ProfessionalAreasPayload(it.toLong()) }
    val ppd = filterPpd?.map { PpdPayload(it.id) }

    // A State adds only a state payload. Any other location counts as a city and also adds its
    // parent state when that state has an id. Example: a city whose state id is 5 yields
    // StatePayload(5) plus its CityPayload.
    locations?.forEach {
        if (it is State) {
            stateList.add(StatePayload(it.id))
        } else {
            if (it.state.id != null) {
                stateList.add(StatePayload(it.state.id!!.toLong()))
            }
            cityList.add(CityPayload(it.id))
        }
    }

    // A missing salary or salary id becomes -1.
    val salaryId = if (salary?.id == null) -1L else salary?.id
    // salaryNegotiable is false only when the range contains 0, and a null salary or range gives
    // true. Example: the range [0, 3000] gives false.
    val anySalaryValue = !(salary?.range?.any { it == "0".toLong() } ?: false)

    // Each WorkModel with a non-empty map adds one string of its keys, for example
    // "hybrid,remote".
    workModel.forEach {
        it.data?.let { map ->
            if (map.isNotEmpty()) {
                workModels.add(map.keys.joinToString(","))
            }
        }
    }

    // role fills both leading positional arguments. dailyNotification is always true and profile is
    // always 1.
    return SearchJobPayload(
        role,
        role,
        hierarchicalLevels = hierarchicalLevel,
        professionalAreas = professionalAreas,
        salaryRange = SalaryPayload(salaryId),
        ppd = ppd,
        states = stateList,
        cities = cityList,
        dailyNotification = true,
        profile = ProfilePayload(1L),
        salaryNegotiable = anySalaryValue,
        work_model = workModels
    )
}

fun SearchJob.toJobSearchFilter(): JobSearchFilter {

    val ppdFilterList = ArrayList<PersistedKey>()
    val professionalAreas = ArrayList<Long>()
    val hierarchicalLevels = ArrayList<Long>()
    val professionalSubAreaInterest = ArrayList<ProfessionalSubAreaInterest>()
    val hierarchicalLevelInterest = ArrayList<HierarchicalLevelInterest>()
    val locations = ArrayList<Location>()
    val workModelList = arrayListOf<WorkModel>()

    // Only each entry's id is carried over, into a PersistedKey with an empty first argument and
    // true.
    this.searchConfiguration.ppd.forEach { ppdFilterList.add(PersistedKey("", it.id, true)) }
    this.searchConfiguration.professionalAreas.forEach {
        professionalAreas.add(it.id)
        // The area id fills both fields of the sub-area interest.
        professionalSubAreaInterest.add(ProfessionalSubAreaInterest(it.id, it.id))
    }
    this.searchConfiguration.hierarchicalLevels.forEach {
        hierarchicalLevels.add(it.id)
        hierarchicalLevelInterest.add(HierarchicalLevelInterest(it.id, HierarchicalLevelInterestDetails(it.name)))
    }
    // At most one location is restored. When state is non-null, the first city is used if there is
    // one, otherwise the first state. When state is null, nothing is added even if cities exist.
    this.searchConfiguration.let {
        val location: Location = City()
        val state = State()

        if (it.state != null) {
            if (!it.city.isNullOrEmpty()) {
                val cityResponse = it.city.first()
                location.id = cityResponse.id
                location.name = cityResponse.name
                // The city's uf becomes the state's initials, and that state gets no id or name in
                // this branch.
                state.initials = cityResponse.uf
                location.state = state

                locations.add(location)
            } else if (it.state.isNotEmpty()) {
                val stateResponse = it.state.first()
                // The state's name fills both initials and name.
                state.initials = stateResponse.name
                state.id = stateResponse.id
                state.name = stateResponse.name

                locations.add(state)
            }
        }
    }

    // Only hybrid, remote and presential are kept, each paired with its label, and other codes are
    // dropped.
    this.searchConfiguration.workModel?.forEach { model ->
        when(model) {
            "hybrid" -> workModelList.add(WorkModel(mapOf(model to "Híbrido")))
            "remote" -> workModelList.add(WorkModel(mapOf(model to "Home Office")))
            "presential" -> workModelList.add(WorkModel(mapOf(model to "Presencial")))
        }
    }

    // roleId is null when the configuration has no role.
    return JobSearchFilter(
        role = searchConfiguration.name,
        locations = locations,
        salary = searchConfiguration.salary?.salaryRange,
        allowNotInformed = searchConfiguration.salaryNegotiable,
        filterPpd = ppdFilterList,
        professionalAreasId = professionalAreas,
        hierarchicalLevelsId = hierarchicalLevels,
        professionalAreasSelected = professionalSubAreaInterest,
        hierarchicalLevelSelected = hierarchicalLevelInterest,
        roleId = searchConfiguration.role?.id,
        workModel = workModelList
    )
}
