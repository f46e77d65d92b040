/*
 * Wraps the list of PpdOption items that Gson reads from the pcd_options key.
 */
package com.melratra.app.feature.job.domain

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class PpdFilter(
    @field:SerializedName("pcd_options")
    val ppdOptions: ArrayList<PpdOption>
)
