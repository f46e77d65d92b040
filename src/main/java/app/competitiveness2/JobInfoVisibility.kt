/*
 * Lists three visibility levels for job information, with no data or behavior attached.
 */
package app.competitiveness2

enum class JobInfoVisibility {
    SUBSCRIBERS_ONLY,
    HIRER_CONFIDENTIAL,
    PUBLIC_INFO
}
