/*
 * Pairs one apply with its job ad; both stay null until assigned.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

class Applies : Serializable {
    var apply: Apply? = null
    var jobAd: JobAd? = null
}
