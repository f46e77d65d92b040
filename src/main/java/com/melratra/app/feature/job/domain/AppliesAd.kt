/*
 * A list of applies with their total count; both stay null until assigned.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

class AppliesAd : Serializable {
    var totalApplies: Long? = null
    var applies: MutableList<Applies>? = null
}
