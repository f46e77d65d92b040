/*
 * Builds the job search request body, which Gson writes out using the SerializedName keys.
 * Construction fills api, browser, facets and fields with fixed values from the companion object.
 * setQuery then nests the search criteria as query.filters.jobs, and setSalaryRange adds salary
 * range ids to that same Jobs object, so it must come after setQuery. setUser fills the user block
 * with the device id read from system settings, and for a non-subscriber it swaps the api service
 * to the anonymous value. Every setter changes this one payload instance in place.
 */
package com.melratra.app.feature.job.domain

import android.provider.Settings
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.config.domain.SalaryRange
import com.google.gson.annotations.SerializedName
import org.koin.java.KoinJavaComponent.get

class JobSearchPayload {
    @SerializedName("query")
    private var query: Query? = null

    @SerializedName("facets")
    private var facets: List<String>? = null

    @SerializedName("fields")
    private var fields: List<String>? = null

    @SerializedName("api")
    private var api: Api? = null

    @SerializedName("browser")
    private var browser: Browser? = null

    /**
     * Readable from outside but assigned only through setUser, so it stays null until setUser
     * runs.
     */
    @SerializedName("user")
    var user: User? = null
        private set

    /**
     * Runs before any public setter, so every payload starts with the logged-in service value
     * until setUser changes it.
     */
    init {
        setApi(ORIGIN, SERVICE_LOGGED)
        setBrowser(REFERRER, DEVICE)
        setFacets(FACETS)
        setFields(FIELDS)
    }

    /**
     * Creates the Api block on the first call and afterwards overwrites its two values, so the
     * call from setUser edits the same object.
     */
    private fun setApi(origin: String, service: String) {
        if (api == null) {
            this.api = Api()
        }
        api?.let {
            it.origin = origin
            it.service = service
        }
    }

    private fun setBrowser(referrer: String?, device: String?) {
        if (browser == null) {
            this.browser = Browser()
        }
        browser?.let {
            it.referrer = referrer
            it.device = device
        }
    }

    private fun setFacets(facets: List<String>?) {
        this.facets = facets
    }

    private fun setFields(fields: List<String>?) {
        this.fields = fields
    }

    /**
     * Each call builds a new Query and drops the previous one together with any salary ids set on
     * it, so setSalaryRange has to be called again after this.
     */
    fun setQuery(
        keywords: String?,
        profileId: Int,
        cityId: List<Long?>?,
        regionId: List<Long?>?,
        stateId: List<Long?>?,
        profilePpdId: List<Long?>?,
        professionalAreaId: List<Long?>?,
        hierarchicalLevelId: List<Long?>?,
        segmentId: List<Long?>?,
        excludeAggregator: Boolean = false,
        workModels: List<String?>
    ) {
        this.query = Query(
            keywords = keywords,
            profileId = profileId,
            cityId = cityId,
            regionId = regionId,
            stateId = stateId,
            profilePpdId = profilePpdId,
            professionalAreaId = professionalAreaId,
            hierarchicalLevelId = hierarchicalLevelId,
            segmentId = segmentId,
            excludeAggregator = excludeAggregator,
            workModels = workModels
        )
    }

    /**
     * Delegates to the current query's filter and throws RuntimeException when setQuery has not
     * been called yet.
     */
    fun setSalaryRange(salaryRange: SalaryRange?, accept0to1000: Boolean) {
        this.query?.let {
            it.filters.setSalaryRange(salaryRange, accept0to1000)
        } ?: throw RuntimeException("query object not created")
    }

    class Api {
        @SerializedName("origin")
        var origin: String? = null

        @SerializedName("service")
        var service: String? = null
    }

    class Browser {
        @SerializedName("referrer")
        var referrer: String? = null

        @SerializedName("device")
        var device: String? = null
    }

    /**
     * Only keywords and filters are fields; the other parameters are not stored on Query and reach
     * the JSON only through Filter and Jobs.
     */
    class Query(
        @field:SerializedName("keywords")
        private val keywords: String?,
        profileId: Int,
        cityId: List<Long?>?,
        regionId: List<Long?>?,
        stateId: List<Long?>?,
        profilePpdId: List<Long?>?,
        professionalAreaId: List<Long?>?,
        hierarchicalLevelId: List<Long?>?,
        segmentId: List<Long?>?,
        excludeAggregator: Boolean = false,
        workModels: List<String?>? = emptyList(),
    ) {
        @SerializedName("filters")
        val filters = Filter(
            profileId = profileId,
            cityId = cityId,
            regionId = regionId,
            stateId = stateId,
            profilePpdId = profilePpdId,
            professionalAreaId = professionalAreaId,
            hierarchicalLevelId = hierarchicalLevelId,
            segmentId = segmentId,
            excludeAggregator = excludeAggregator,
            workModels = workModels
        )

        class Filter(
            profileId: Int,
            cityId: List<Long?>?,
            regionId: List<Long?>?,
            stateId: List<Long?>?,
            profilePpdId: List<Long?>?,
            professionalAreaId: List<Long?>?,
            hierarchicalLevelId: List<Long?>?,
            segmentId: List<Long?>?,
            excludeAggregator: Boolean = false,
            workModels: List<String?>? = emptyList(),
        ) {
            // The only serialized member of Filter, so the output nests the criteria as
            // filters.jobs.
            @SerializedName("jobs")
            private val jobs: Jobs

            init {
                this.jobs = Jobs(
                    profileId = profileId,
                    cityId = cityId,
                    regionId = regionId,
                    stateId = stateId,
                    ppdProfileId = profilePpdId,
                    professionalAreaId = professionalAreaId,
                    hierarchicalLevelId = hierarchicalLevelId,
                    segmentId = segmentId,
                    excludeAggregator = excludeAggregator,
                    workModels = workModels
                )
            }

            // Example: with accept0to1000 true and a null salaryRange the list is NOT_INFORMED_ID,
            // LESS_THAN_THOUSAND, LESS_THAN_THOUSAND + 1; with accept0to1000 false and a range
            // whose id is some other value X, it is just X.
            fun setSalaryRange(salaryRange: SalaryRange?, accept0to1000: Boolean) {
                val listSalaryRangeId = mutableListOf<Long?>()

                if (accept0to1000) {
                    listSalaryRangeId.add(SalaryRange.NOT_INFORMED_ID)
                }

                if (salaryRange == null || salaryRange.range == null) {
                    listSalaryRangeId.add(SalaryRange.LESS_THAN_THOUSAND)
                } else {
                    // Throws NullPointerException when range is set but id is null.
                    listSalaryRangeId.add(salaryRange.id!!)
                }

                // The id just after LESS_THAN_THOUSAND is added whenever the lowest band is
                // chosen, either explicitly or by having no range.
                if (salaryRange == null || salaryRange.range == null || SalaryRange.LESS_THAN_THOUSAND == salaryRange.id) {
                    listSalaryRangeId.add(SalaryRange.LESS_THAN_THOUSAND + 1)
                }

                jobs.salaryRangeId = listSalaryRangeId.toList()
            }

            // The parameter order differs from Filter (region before city), but Filter passes
            // every argument by name, so each value reaches the right field; ppdProfileId receives
            // Filter's profilePpdId.
            class Jobs(@field:SerializedName("profile_id") private val profileId: Int,
                       @field:SerializedName("region_id") private val regionId: List<Long?>?,
                       @field:SerializedName("city_id") private val cityId: List<Long?>?,
                       @field:SerializedName("state_id") private val stateId: List<Long?>?,
                       @field:SerializedName("ppd_profile_id") private val ppdProfileId: List<Long?>?,
                       @field:SerializedName("professional_area_id") private val professionalAreaId: List<Long?>?,
                       @field:SerializedName("hierarchical_level_id") private val hierarchicalLevelId: List<Long?>?,
                       @field:SerializedName("segment_id") private val segmentId: List<Long?>?,
                       @field:SerializedName("exclude_aggregator") private val excludeAggregator: Boolean = false,
                       @field:SerializedName("work_model") private val workModels: List<String?>?,
            ) {
                /**
                 * Empty until setSalaryRange runs; each later call replaces the whole list.
                 */
                @SerializedName("salary_range_id")
                var salaryRangeId: List<Long?> = emptyList()

            }
        }
    }

    class User {
        @SerializedName("candidate_id")
        var candidateId: Long = 0

        @SerializedName("subscriber")
        var subscriber: Boolean = false

        @SerializedName("device_id")
        var deviceId: String? = null

        @SerializedName("ip")
        var ip: String? = null
    }

    /**
     * Touches only user and api, so the order relative to setQuery does not matter.
     */
    fun setUser(ip: String?, candidateId: Long, subscriber: Boolean) {
        if (user == null) {
            this.user = User()
        }

        user?.let {
            it.ip = ip
            it.candidateId = candidateId

            it.subscriber = subscriber

            val melratraApplication: MelratraApplication by lazy { get(MelratraApplication::class.java) }

            // A null ANDROID_ID becomes an empty string, which the padding below turns into 16
            // spaces.
            var deviceId: String = Settings.Secure.getString(
                melratraApplication.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""

            // Short device ids are padded to 16 characters
            if (deviceId.length < 16) {
                // padEnd adds spaces on the right, so a 10-character id gains 6 trailing spaces;
                // ids of 16 or more characters stay as they are.
                deviceId = deviceId.padEnd(16)
            }

            it.deviceId = deviceId
        }

        // Only ever switches to the anonymous service; nothing here sets SERVICE_LOGGED back if a
        // later call passes subscriber true.
        if (!subscriber) {
            setApi(ORIGIN, SERVICE_UN_LOGGED)
        }
    }

    companion object {
        private const val ORIGIN = "melratra_search"
        private const val REFERRER = "com.melratra.app"
        private const val DEVICE = "mobile"
        /**
         * Empty, so the payload always sends facets as an empty list.
         */
        private val FACETS = emptyList<String>()
        private val FIELDS = listOf("job_id", "job_customized_data", "score")
        private const val SERVICE_LOGGED = "search"
        private const val SERVICE_UN_LOGGED = "anonymous_search"
    }
}
