/*
 * Same shape as PageView, but it reads the "step2" key instead.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class PageView2(
    @SerializedName("step2")
    val step2: Map<String, String>?
)
