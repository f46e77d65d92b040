package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Equality compares all six fields, including nested description, name and price.
 */
data class Product(
    @field:b_2("ctaText")
    val ctaText: String,
    @field:b_2("description")
    val description: Description,
    @field:b_2("id")
    val id: String,
    @field:b_2("name")
    val name: Name,
    @field:b_2("platformId")
    val platformId: String,
    @field:b_2("price")
    val price: Price
)
