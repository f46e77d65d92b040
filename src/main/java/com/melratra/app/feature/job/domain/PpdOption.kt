package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Not a data class, so two options with equal ids are still unequal.
 */
class PpdOption(
    @field:b_2("ppdperfil_id")
    val id: Long,

    @field:b_2("ppdperfil")
    val description: String
)
