/*
 * Pairs a mutable candidate id with a fixed create type id.
 */
package com.melratra.app.feature.register.domain

class CandidateCreateAudits(
    internal var candidateId: Long
) {
    internal val typeCreateId = 934
}
