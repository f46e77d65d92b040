/*
 * Immutable model that Gson fills from a candidate response. `birthDate` is read from the JSON key
 * "birthdate", and the other properties map by their own names.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName

/**
 * `currentlyWorking` is typed `Any`, so it keeps whatever JSON value type Gson produces.
 */
data class CandidateResponse(
    @SerializedName("birthdate")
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
