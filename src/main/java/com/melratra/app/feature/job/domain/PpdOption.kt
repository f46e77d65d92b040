/*
 * Pairs a numeric id with its description, read from the keys ppdperfil_id and ppdperfil.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

class PpdOption(
    @field:SerializedName("ppdperfil_id")
    val id: Long,

    @field:SerializedName("ppdperfil")
    val description: String
)
