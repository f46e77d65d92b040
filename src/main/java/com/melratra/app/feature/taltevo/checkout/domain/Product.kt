/*
 * Gson builds a product from JSON, filling the nested Description, Name and Price objects from
 * their keys, while id, platformId and ctaText stay plain strings.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName

data class Product(
    @field:SerializedName("ctaText")
    val ctaText: String,
    @field:SerializedName("description")
    val description: Description,
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: Name,
    @field:SerializedName("platformId")
    val platformId: String,
    @field:SerializedName("price")
    val price: Price
)
