package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are mutable; nome stays null and isConfidencial stays false until set.
 */
class Company {

    @b_2("nome")
    var nome: String? = null

    @b_2("confidencial")
    var isConfidencial: Boolean = false
}
