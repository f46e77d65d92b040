/*
 * Serializable holder of a string-keyed string map that can be reassigned.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

data class WorkModel(
        var data: Map<String, String>
) : Serializable
