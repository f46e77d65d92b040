/*
 * Three states for applying under the freemium plan: limited applying on, plan upgrade on, or
 * limited applying off.
 */
package com.melratra.app.feature.config.domain

enum class FreemiumPlanApplyStatus {
    ENABLE_LIMIT_APPLY,
    ENABLE_UPGRADE_PLAN,
    DISABLE_LIMIT_APPLY
}
