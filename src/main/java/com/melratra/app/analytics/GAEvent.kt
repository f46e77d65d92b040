/*
 * Holds a serializable GA event made of an action and a label, plus an optional dimension and its
 * value as a string, built through the static create overloads.
 */
package com.melratra.app.analytics

import java.io.Serializable

data class GAEvent(
    val action: String,
    val label: String,
    val dimension: GAEvents.Dimensions?,
    val dimensionValue: String?,
) : Serializable {

    companion object {
        @JvmStatic
        fun create(action: String, label: String): GAEvent {
            // Leaves both dimension and dimensionValue null.
            return GAEvent(action, label, null, null)
        }

        @JvmStatic
        fun create(action: String, label: String, dimension: GAEvents.Dimensions, dimensionValue: String): GAEvent {
            return GAEvent(action, label, dimension, dimensionValue)
        }

        /**
         * Stores the Long as its decimal string, so 42L becomes "42".
         */
        @JvmStatic
        fun create(action: String, label: String, dimension: GAEvents.Dimensions, dimensionValue: Long): GAEvent {
            return GAEvent(action, label, dimension, dimensionValue.toString())
        }
    }
}
