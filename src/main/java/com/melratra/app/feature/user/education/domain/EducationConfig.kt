/*
 * Serializable holder for the lists of education levels and education durations.
 */
package com.melratra.app.feature.user.education.domain

import com.melratra.app.feature.user.domain.EducationDuration
import java.io.Serializable

class EducationConfig(val levels: ArrayList<EducationLevel>, val duration: ArrayList<EducationDuration>) : Serializable
