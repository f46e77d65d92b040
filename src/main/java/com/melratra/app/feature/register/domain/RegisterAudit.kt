/*
 * Builds the nested audit object that Gson writes for a registration. It holds a candidate id,
 * metadata carrying the free-day count, and a template block, each built once from the constructor
 * arguments.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("PrivatePropertyName")
class RegisterAudit(idCandidate: Long, freeDays: Long) : Serializable {

    inner class Metadata(freeDays: Long) : Serializable {

        /**
         * Only this field takes a value from the caller. The other metadata fields start at fixed
         * defaults, and nothing in this class reassigns them.
         */
        @SerializedName("dias_gratis")
        private val freeDays: Long = freeDays

        @SerializedName("tipo_inclusao")
        private val typeInclusion: Long = 934L

        @SerializedName("via_mobile")
        private val mobile: Boolean = true

        @SerializedName("eh_promo_inclusao")
        private var promoInclusion: Boolean = false

        @SerializedName("seguro_api")
        private var safeApi = false

        @SerializedName("tipo_inclusao_sem_7_dias")
        private var typeInclusionWithout7Days = false

        @SerializedName("usr_bloqueado")
        private var userBlocked: Any? = null
    }

    inner class Template : Serializable {
        /**
         * Lacking SerializedName, these fields are written under their own names, id and version.
         */
        private val id: Long = 8L
        private var version: Long = 0
    }

    inner class Candidate(var id: Long) : Serializable {
    }

    private val candidate = Candidate(idCandidate)

    private val metadata = Metadata(freeDays)

    private val template = Template()
}
