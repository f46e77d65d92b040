/*
 * Send date of an apply, which may be null, and its origin, which is never null.
 */
package com.melratra.app.feature.job.domain

class Apply {
    var sentDate: Long? = null
    var origin: String = ""
}
