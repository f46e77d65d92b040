package com.melratra.app.feature.user.domain

import java.io.Serializable

/** A course duration option from the education config. */
data class EducationDuration(val id: Long, val description: String?) : Serializable
