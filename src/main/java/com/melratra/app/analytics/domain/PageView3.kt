/*
 * Same shape as PageView, but it reads the "step3" key instead.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class PageView3(
    @SerializedName("step3")
    val step3: Map<String, String>?
)
