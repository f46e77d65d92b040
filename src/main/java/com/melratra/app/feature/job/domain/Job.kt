package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2
import app.image.request.DateUtils

@Suppress("FieldCanBeLocal")
class Job {
    @b_2("contratante")
    var contratante: Company? = null

    @b_2("anunciante")
    var anunciante: Company? = null

    @b_2("titulo")
    var titulo: String? = null

    // Returns the description without HTML tags and surrounding whitespace
    @b_2("descricao")
    var descricao: String? = null
        get() {
            val descricao = field
            // Tags are removed before trimming, so " <b>Dev</b> " becomes "Dev"; null or empty
            // gives "".
            return if (descricao == null || descricao.isEmpty()) "" else descricao.replace("<[^>]*>".toRegex(), "")
                .trim { it <= ' ' }
        }

    @b_2("data")
    var data: String? = null

    @b_2("id")
    var id: Long? = null

    @b_2("ppdPerfilId")
    var ppdPerfilId: Int? = null

    @b_2("perfilId")
    var perfilId: Int? = null

    @b_2("empId")
    var empId: Int? = null

    @b_2("localPreenchimento")
    var localPreenchimento: Int? = null

    @b_2("hrenova")
    var hrenova: Boolean? = null

    @b_2("jobQuantity")
    var jobQuantity = 0

    @b_2("salarioACombinar")
    var salarioACombinar: Boolean? = null

    @b_2("salario")
    var salario: Double? = null

    @b_2("tipoEmp")
    var tipoEmp: String? = null

    @b_2("faixaSalarial")
    var faixaSalarial: String? = null

    @b_2("vagas")
    var vagas: List<JobPosition>? = null
    var chaveFaixaSalarial: String? = null
    var isApplied = false
    var isVisualized = false
    var isInactive = false

    /**
     * Stays 0 when data is null or either DateUtils call returns null.
     */
    val elapsedDays: Long
        get() {
            var elapsedDays: Long = 0
            val data = this.data
            if (data != null) {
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

    /**
     * A null data gives 0 elapsed days, so it also counts as from today.
     */
    val isFromToday: Boolean
        get() = elapsedDays == 0.toLong()

    /**
     * Builds one Position per JobPosition in the same order, or an empty list if vagas is null or
     * empty.
     */
    val positionsPerCities: List<Position>
        get() {
            val list = ArrayList<Position>()
            if (vagas != null && !vagas!!.isEmpty()) {
                for (position in vagas!!) {
                    val cityPosition = Position()
                    cityPosition.city = position.cidade
                    cityPosition.state = position.estado
                    cityPosition.quantity = position.total ?: 0
                    list.add(cityPosition)
                }
            }
            return list
        }
}
