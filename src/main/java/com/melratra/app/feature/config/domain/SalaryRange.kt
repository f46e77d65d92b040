package com.melratra.app.feature.config.domain

import java.io.Serializable

/** One salary band of the config: its id, its bounds and its label. */
data class SalaryRange(val id: Long, val range: List<Long>?, val description: String?) : Serializable {
    companion object {
        /** The band "A combinar" (salary not informed). */
        const val NOT_INFORMED_ID = 1L

        /** The band up to R$ 1.000; the next id is the band after it. */
        const val LESS_THAN_THOUSAND = 2L
    }
}
