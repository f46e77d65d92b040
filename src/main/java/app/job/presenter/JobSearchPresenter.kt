package app.job.presenter

import app.callback.BasePresenter
import app.competitiveness2.JobSearchFragment
import app.di.ServiceLocator
import app.profile.model.UserSession
import app.storage.KeyValueStore
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.api.observable.ExpandedJobActions
import com.melratra.app.feature.job.domain.CityName
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.ExpandedJobSearchResponse
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.JobSearchOrder
import com.melratra.app.feature.job.domain.JobSearchPayload
import com.melratra.app.feature.job.domain.Meta
import com.melratra.app.feature.job.domain.StateJobAd
import com.melratra.app.feature.job.repository.GeoIpRepository
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.Region
import com.melratra.app.feature.location.domain.State

/**
 * Presenter da tela de busca de vagas.
 *
 * Gerencia a chamada a API para buscar vagas de acordo com o filtro selecionado pelo usuário.
 */
class JobSearchPresenter : BasePresenter<JobSearchFragment>() {

    val jobSearchRepository by lazy {
        ServiceLocator.getInstance(JobRepository::class.java)
    }

    @get:JvmName("userSessionValue")
    private val userSession by lazy {
        ServiceLocator.getInstance(UserSession::class.java)
    }

    private val preferences by lazy {
        ServiceLocator.getInstance(KeyValueStore::class.java)
    }

    private val jobRepository by lazy {
        ServiceLocator.getInstance(GeoIpRepository::class.java)
    }

    private val eventsRepository by lazy {
        ServiceLocator.getInstance(EventsRepository::class.java)
    }

    var sessionId: String? = null

    var order = JobSearchOrder.relevance

    init {
        // Reads the saved sort order. If none is saved, the default relevance order is written, so
        // later reads and searches find a value. The cast assumes only JobSearchOrder values are
        // stored under this key.
        order = if (preferences.contains("JOB_SEARCH_SORT")) {
            preferences.get("JOB_SEARCH_SORT") as JobSearchOrder
        } else {
            preferences.put(order, "JOB_SEARCH_SORT")
            order
        }
    }

    /**
     * @return [UserSession] - Sessão do usuário.
     */
    fun getUserSession(): UserSession {
        return userSession
    }

    /**
     * Salva o ip do usuario e faz uma chamada a api para buscar as vagas.
     *
     * @param sessionId [String] - Sessão do usuário.
     * @param jobSearchFilter [JobSearchFilter] - Filtro passado pelo usuário.
     */
    fun searchJobs(sessionId: String?, jobSearchFilter: JobSearchFilter, page: Int, originOfSort: Boolean) {
        runGuarded(JobSearchOrderRunnable(0, this))
        // A null session id is stored as null, so the next loadJobs asks the geo IP service again.
        this.sessionId = sessionId
        val jobSearchPayload = JobSearchPayload()
        val cityIdList = mutableListOf<Long>()
        val regionIdList = mutableListOf<Long>()
        val stateIdList = mutableListOf<Long>()

        // Locations are split into city, region and state ids. Any other location type is dropped
        // from the query.
        jobSearchFilter.locations?.forEach { location ->
            when (location) {
                is City -> {
                    cityIdList.add(location.id)
                }
                is Region -> {
                    regionIdList.add(location.id)
                }
                is State -> {
                    stateIdList.add(location.id)
                }
                else -> {
                    // NO-OP
                }
            }
        }

        val user = getUserSession().getUser()

        val profileFilter = if (user != null) {
            val registered = user.isActive()
            val userId = getUserSession().getUserId()
            // With no user id, setUser is never called for a logged user.
            if (userId != null) jobSearchPayload.setUser(sessionId, userId.toLong(), registered)
            // The profile filter is the first entry of jobSearchProfileFilter. It falls back to 1
            // when the flags or the list are null or the list is empty. For example, [3, 5] gives
            // 3 and [] gives 1.
            user.flags?.jobSearchProfileFilter?.getOrElse(0) { 1 } ?: 1
        } else {
            // A visitor is sent with user id 0 and marked as not registered.
            jobSearchPayload.setUser(sessionId, 0, false)
            1
        }

        val ppdList = mutableListOf<Long>()
        jobSearchFilter.filterPpd.let { ppdFilterList ->
            if (!ppdFilterList.isNullOrEmpty())
                ppdFilterList.toMutableList().map { it.id }.let {
                    ppdList.addAll(it)
                }
        }

        val professionalAreasId = mutableListOf<Long>()
        jobSearchFilter.professionalAreasId?.let {
            if (!it.isNullOrEmpty())
                professionalAreasId.addAll(it)
        }

        val hierarchicalLevelsId = mutableListOf<Long>()
        jobSearchFilter.hierarchicalLevelsId?.let {
            if (!it.isNullOrEmpty())
                hierarchicalLevelsId.addAll(it)
        }

        val segmentArea = mutableListOf<Long>()
        jobSearchFilter.segmentArea?.let {
            if (!it.isNullOrEmpty())
                segmentArea.addAll(it)
        }

        val workModel = mutableListOf<String>()
        jobSearchFilter.workModel.forEach { wm ->
            if (!wm.data.isNullOrEmpty()) {
                // The keys of each work model become one comma-separated string, so keys a and b
                // give "a,b". Entries with null or empty data add nothing.
                val string = wm.data.keys.joinToString(",")
                workModel.add(string)
            }
        }

        jobSearchPayload.setQuery(
            jobSearchFilter.role,
            profileFilter,
            cityIdList,
            regionIdList,
            stateIdList,
            ppdList,
            professionalAreasId,
            hierarchicalLevelsId,
            segmentArea,
            jobSearchFilter.excludeAggregator,
            workModel
        )

        // Only "score" and "dataAtualizacao" change the order, and the choice is saved for the
        // next presenter. Any other value, or null, keeps the current order.
        jobSearchFilter.order?.let { string ->
            val score = string == "score"
            if (score) {
                order = JobSearchOrder.relevance
                preferences.put(order, "JOB_SEARCH_SORT")
            } else if (string == "dataAtualizacao") {
                order = JobSearchOrder.recency
                preferences.put(order, "JOB_SEARCH_SORT")
            }
        }

        jobSearchPayload.setSalaryRange(jobSearchFilter.salary, jobSearchFilter.allowNotInformed)
        // The page is zero-based here, but the API gets page + 1: page 0 is sent as 1. Each
        // request asks for SEARCH_PAGE_SIZE (10) ads.
        val request = jobSearchRepository.endpoint.searchJobs(
            jobSearchPayload,
            order,
            page + 1,
            SEARCH_PAGE_SIZE,
            DISJUNCTIVE_STRATEGY
        )
            .setRepository(jobSearchRepository)
            .schedule()

        // Marca as vagas que já constam na lista de vagas visualizadas.
        val search = io.reactivex.internal.operators.single.SingleFlatMap(
            request.map { jobSearchRepository.mapResponse(it) }
        ) { response: ExpandedJobSearchResponse ->
            val jobsResponse = response.jobs

            // Flags ads the user has already viewed. When no viewed list is stored, the
            // isVisualized flags are left as they came.
            val jobIdVisualizedList = preferences.get("JOB_ID_VISUALIZED_LIST") as ArrayList<Long>?

            if (jobIdVisualizedList != null && jobsResponse != null) {
                for (expandedJobAd in jobsResponse) {
                    val job = expandedJobAd.job
                    job.isVisualized = jobIdVisualizedList.contains(job.id)
                }
            }
            io.reactivex.internal.operators.single.SingleJust(response)
        }

        observeResult(search,
            { result ->
                runGuarded(ExpandedJobActions(8, this, result))
                runGuarded(JobSearchResultRunnable(this, result as ExpandedJobSearchResponse, jobSearchFilter, originOfSort))
            }, {
                // On failure, the requested page is passed on so the failure is handled for that
                // page.
                runGuarded(ActionRunnable(page, this))
            })
    }

    /**
     * Decora as vagas retornando um [ArrayList] de [ExpandedJobAd].
     *
     * @param jobTotal [List] de [ExpandedJobAd] - Lista de vagas.
     * @param firstSearch [Boolean] - Identifica se a requisição é a primeira.
     * @param responseJobsMeta [Meta] - Meta da API de Vagas.
     * @param userSessionLocations [ArrayList] de [CityName] - Localidades de cidades do usuário.
     * @return [ArrayList] de [ExpandedJobAd].
     */
    fun decorateAds(
        jobTotal: List<ExpandedJobAd>,
        firstSearch: Boolean,
        responseJobsMeta: Meta?,
        userSessionLocations: ArrayList<CityName>
    ): ArrayList<ExpandedJobAd> {
        val jobAdsList = arrayListOf<ExpandedJobAd>()

        jobTotal.forEachIndexed { index, expandedJobAd ->
            val decoratedAd = StateJobAd()

            // Only the first ad of a first search carries the header, the searched city names and
            // the response meta. No other ad gets a stateJobAd here.
            if (firstSearch && index == 0) {
                decoratedAd.searchedCityName = userSessionLocations
                decoratedAd.meta = responseJobsMeta
                decoratedAd.shouldShowHeader = true
                expandedJobAd.stateJobAd = decoratedAd
            }

            // For logged users, an ad with at least one past apply is shown as viewed. A null
            // apply count leaves the flag unchanged.
            if (getUserSession().isLogged()) {
                expandedJobAd.pastApplies.applyCount?.let { count ->
                    if (count > 0) {
                        expandedJobAd.job.isVisualized = true
                    }
                }
            }

            jobAdsList.add(expandedJobAd)
        }
        return jobAdsList
    }

    /**
     * Recupera o id de sessão e faz a chamada a API para buscar vagas.
     *
     * @param jobFilter [JobSearchFilter] - Filtro utilizado pelo usuário.
     */
    fun loadJobs(jobFilter: JobSearchFilter, originOfSort: Boolean, page: Int) {
        sessionId?.let { sessionId ->
            searchJobs(sessionId, jobFilter, page, originOfSort)
        } ?: run {

            val geoIpRequest = jobRepository.getGeoIp()
            subscribeMaybe(geoIpRequest, { r ->
                val ip = (r as retrofit2.Response<com.melratra.app.feature.job.repository.GeoIpResponse>).body()?.ip
                searchJobs(ip, jobFilter, page, originOfSort)
            }, {
                searchJobs("0.0.0.0", jobFilter, page, originOfSort)
            })
        }
    }

    /**
     * Faz o tracking do evento junto com a view atual.
     *
     * @param category [String] - Categoria do evento.
     * @param label [String] - Identificação da ação.
     * @param action [String] - Descrição da ação.
     */
    fun trackEvents2(
        category: String?,
        label: String,
        action: String
    ) {
        eventsRepository.trackEvents(category, label, action, view)
    }

    /** Sends the Firebase event eventFB with the page as GA category and the action as label. */
    fun trackEvents(page: String?, action: String?, eventFB: String?) =
        eventsRepository.trackEvents(eventFB, page, action, null)

    companion object {

        private const val SEARCH_PAGE_SIZE = 10

        private const val DISJUNCTIVE_STRATEGY = "disjunctive"

        /**
         * Obtem um object [CityName] a partir do filtro de busca.
         *
         * @param jobSearchFilter [JobSearchFilter] - Filtro utilizado pelo usuário.
         * @return [ArrayList] de [CityName].
         */
        @JvmStatic
        fun toCityNames(jobSearchFilter: JobSearchFilter) = arrayListOf<CityName>().apply {
            val jobSearchLocations = jobSearchFilter.locations

            // A null or empty location list gives an empty result. Only cities add a name; regions
            // and states are skipped.
            if (jobSearchLocations.isNullOrEmpty()) return@apply

            jobSearchLocations.forEach { location ->
                if (location is City) {
                    add(CityName(location.name))
                }
            }
        }
    }
}
