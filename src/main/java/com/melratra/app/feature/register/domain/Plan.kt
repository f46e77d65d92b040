/*
 * Enumerates the two plan tiers, FREEMIUM and PROFESSIONAL, as constants.
 */
package com.melratra.app.feature.register.domain

enum class Plan {
    FREEMIUM, PROFESSIONAL
}
