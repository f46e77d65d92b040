/*
 * An education level whose toString returns its description, so widgets that call toString show
 * that text.
 */
package com.melratra.app.feature.user.education.domain

import java.io.Serializable

class EducationLevel(val id: Long, val description: String) : Serializable {
    override fun toString(): String {
        return description
    }
}
