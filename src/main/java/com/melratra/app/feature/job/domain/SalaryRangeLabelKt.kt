/*
 * Looks up an enum constant by its exact, case-sensitive name, so "over_20000" yields default for
 * SalaryRangeLabel.
 */
@file:JvmName("SalaryRangeLabelKt")

package com.melratra.app.feature.job.domain

inline fun <reified T : Enum<T>> valueOf(type: String, default: T): T {
    return try {
        java.lang.Enum.valueOf(T::class.java, type)
    } catch (npe: NullPointerException) {
        default
    } catch (iae: IllegalArgumentException) {
        default
    }
}
