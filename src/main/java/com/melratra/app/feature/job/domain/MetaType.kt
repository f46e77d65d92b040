/*
 * Lists the three result types that a Meta type can hold.
 */
package com.melratra.app.feature.job.domain

enum class MetaType {
    BASIC,
    EXPANDED,
    MIXED
}
