/*
 * Lists three profile kinds, and their ordinals follow declaration order, so reordering the
 * constants changes their ordinals.
 */
package com.melratra.app.feature.job.domain

enum class Profile {
    PROFESSIONAL,
    OPERATIONAL,
    INTERN
}
