/*
 * Gson-mapped job posting with mostly nullable fields, plus values computed on each read:
 * descricao with tags stripped, days elapsed since the data date, and one Position per entry in
 * vagas. elapsedDays falls back to zero whenever data is null, fails to parse, or daysBetween
 * yields null, so isFromToday also reads true in those cases.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName
import app.image.request.DateUtils

@Suppress("FieldCanBeLocal")
class Job {
    @SerializedName("contratante")
    var contratante: Company? = null

    @SerializedName("anunciante")
    var anunciante: Company? = null

    @SerializedName("titulo")
    var titulo: String? = null

    // Returns the description without HTML tags and surrounding whitespace
    @SerializedName("descricao")
    var descricao: String? = null
        get() {
            // The backing field is copied into a local so the null check allows a smart cast.
            val descricao = field
            // Null and empty both return "", so this getter never returns null; for example "
            // <p>Hi</p> " becomes "Hi".
            return if (descricao == null || descricao.isEmpty()) "" else descricao.replace("<[^>]*>".toRegex(), "")
                .trim { it <= ' ' }
        }

    @SerializedName("data")
    var data: String? = null

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("ppdPerfilId")
    var ppdPerfilId: Int? = null

    @SerializedName("perfilId")
    var perfilId: Int? = null

    @SerializedName("empId")
    var empId: Int? = null

    @SerializedName("localPreenchimento")
    var localPreenchimento: Int? = null

    @SerializedName("hrenova")
    var hrenova: Boolean? = null

    @SerializedName("jobQuantity")
    var jobQuantity = 0

    @SerializedName("salarioACombinar")
    var salarioACombinar: Boolean? = null

    @SerializedName("salario")
    var salario: Double? = null

    @SerializedName("tipoEmp")
    var tipoEmp: String? = null

    @SerializedName("faixaSalarial")
    var faixaSalarial: String? = null

    @SerializedName("vagas")
    var vagas: List<JobPosition>? = null
    var chaveFaixaSalarial: String? = null
    var isApplied = false
    var isVisualized = false
    var isInactive = false

    val elapsedDays: Long
        get() {
            var elapsedDays: Long = 0
            val data = this.data
            if (data != null) {
                // Only the yyyy-MM-dd pattern is tried; a null parse result leaves elapsedDays at
                // 0.
                val mDate = DateUtils.parseDateLocalized(data, "yyyy-MM-dd")
                if (mDate != null) {
                    val daysBetween: Long? = DateUtils.daysBetween(mDate)
                    if (daysBetween != null) {
                        elapsedDays = daysBetween
                    }
                }
            }
            return elapsedDays
        }

    val isFromToday: Boolean
        get() = elapsedDays == 0.toLong()

    val positionsPerCities: List<Position>
        get() {
            val list = ArrayList<Position>()
            // Returns an empty list when vagas is null or empty, and builds a new list on every
            // read.
            if (vagas != null && !vagas!!.isEmpty()) {
                for (position in vagas!!) {
                    val cityPosition = Position()
                    cityPosition.city = position.cidade
                    cityPosition.state = position.estado
                    // A missing total counts as zero positions for that city.
                    cityPosition.quantity = position.total ?: 0
                    list.add(cityPosition)
                }
            }
            return list
        }
}
