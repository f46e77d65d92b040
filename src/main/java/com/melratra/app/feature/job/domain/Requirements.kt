/*
 * Holds a mutable experiences text that stays null until it is set.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

class Requirements : Serializable {
    var experiences: String? = null
}
