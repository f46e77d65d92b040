package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * currentlyWorking is typed Any, so readers must check its runtime type before use.
 */
data class CandidateResponse(
    @b_2("birthdate")
    val birthDate: String,
    val civilStatus: String,
    val cpf: String,
    val cpfStatus: String,
    val currentlyWorking: Any,
    val email: String,
    val emailStatus: String,
    val gender: String,
    val id: String,
    val name: String
)
