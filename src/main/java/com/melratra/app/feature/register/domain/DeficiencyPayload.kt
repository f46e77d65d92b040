/*
 * Wraps a nullable id that defaults to 0 rather than null.
 */
package com.melratra.app.feature.register.domain

class DeficiencyPayload (
    var id: Long? = 0
)
