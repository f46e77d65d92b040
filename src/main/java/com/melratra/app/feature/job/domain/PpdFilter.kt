package com.melratra.app.feature.job.domain

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * Plain class, so equality is by identity, and the list stays mutable.
 */
class PpdFilter(
    @field:b_2("pcd_options")
    val ppdOptions: ArrayList<PpdOption>
)
