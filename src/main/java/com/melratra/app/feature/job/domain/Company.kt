/*
 * Gson model of a company name plus a confidencial flag that defaults to false.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

class Company {

    @SerializedName("nome")
    var nome: String? = null

    @SerializedName("confidencial")
    var isConfidencial: Boolean = false
}
