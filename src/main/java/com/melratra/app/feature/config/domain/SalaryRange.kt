package com.melratra.app.feature.config.domain

import java.io.Serializable

/** One salary band of the config: its id, its bounds and its label. */
data class SalaryRange(val id: Long, val range: List<Long>?, val description: String?) : Serializable
