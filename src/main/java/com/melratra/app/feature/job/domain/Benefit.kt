/*
 * Serializable holder whose name starts as null and has a private setter, so outside code can only
 * read it.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

class Benefit : Serializable {
    var name: String? = null
        private set
}
