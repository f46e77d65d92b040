/*
 * Describes a job location as city, state and country names with their numeric ids, plus a total
 * count and uf.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

class JobPosition {

    @field:SerializedName("cidade")
    var cidade: String? = null

    @field:SerializedName("cidadeId")
    var cidadeId: Int? = null

    @field:SerializedName("estado")
    var estado: String? = null

    @field:SerializedName("estadoId")
    var estadoId: Int? = null

    @field:SerializedName("pais")
    var pais: String? = null

    @field:SerializedName("paisId")
    var paisId: Int? = null

    /**
     * Every property starts as null, so a key missing from the JSON leaves its property null.
     */
    @field:SerializedName("total")
    var total: Int? = null

    @field:SerializedName("uf")
    var uf: String? = null

}
