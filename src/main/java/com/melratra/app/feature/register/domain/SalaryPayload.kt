/*
 * Wraps a salary range id, which defaults to 0 when none is given.
 */
package com.melratra.app.feature.register.domain

class SalaryPayload(
    var id: Long = 0L
)
