/*
 * Pairs a resume id (a Long) with an education id (a String) as one value.
 */
package com.melratra.app.feature.user.education.domain

class DeleteEducationPayload(
    val resumeId: Long,
    val educationId: String
)
