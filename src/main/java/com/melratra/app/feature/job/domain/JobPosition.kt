package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property starts as null until assigned, so callers must null-check each one, including
 * total.
 */
class JobPosition {

    @field:b_2("cidade")
    var cidade: String? = null

    @field:b_2("cidadeId")
    var cidadeId: Int? = null

    @field:b_2("estado")
    var estado: String? = null

    @field:b_2("estadoId")
    var estadoId: Int? = null

    @field:b_2("pais")
    var pais: String? = null

    @field:b_2("paisId")
    var paisId: Int? = null

    @field:b_2("total")
    var total: Int? = null

    @field:b_2("uf")
    var uf: String? = null

}
