/*
 * String codes for apply actions; the single value is ApplyOrigin's default action.
 */
package com.melratra.app.feature.job.domain

enum class Action(val value: String) {
    NO_ACTION("sem-acao")
}
