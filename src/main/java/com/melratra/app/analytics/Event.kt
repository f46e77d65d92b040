/*
 * Carries a named analytics event and its typed properties, filled through chainable add methods
 * that change this instance and return it. The properties getter then flattens the name and every
 * map into a new Android Bundle, so callers build the Event first and read properties after.
 */
package com.melratra.app.analytics

import android.os.Bundle
import java.io.Serializable

data class Event(
    val name: String,
    private val stringProperties: MutableMap<String, String> = HashMap(),
    private val floatProperties: MutableMap<String, Float> = HashMap(),
    private val intProperties: MutableMap<String, Int> = HashMap(),
    private val longProperties: MutableMap<String, Long> = HashMap(),
    private val booleanProperties: MutableMap<String, Boolean> = HashMap()
) : Serializable {

    /**
     * Each add method writes into its own typed map, so reusing a name within one type replaces
     * the earlier value; returning this allows chained calls.
     */
    fun addStringProperty(name: String, value: String): Event {
        stringProperties[name] = value
        return this
    }

    fun addFloatProperty(name: String, value: Float): Event {
        floatProperties[name] = value
        return this
    }

    fun addBooleanProperty(name: String, value: Boolean): Event {
        booleanProperties[name] = value
        return this
    }

    fun addIntProperty(name: String, value: Int): Event {
        intProperties[name] = value
        return this
    }

    fun addLongProperty(name: String, value: Long): Event {
        longProperties[name] = value
        return this
    }

    /**
     * Builds a new Bundle on every read. The event name goes in under "event_name" before the maps
     * are added in a fixed order: string, float, int, long, boolean. A key repeated across types
     * therefore ends with the later type, so string "x" followed by boolean "x" leaves a boolean.
     */
    val properties
        get() = Bundle().apply {

            putString("event_name", name)

            for (p in stringProperties.entries) {
                putString(p.key, p.value)
            }

            for (p in floatProperties.entries) {
                putFloat(p.key, p.value)
            }

            for (p in intProperties.entries) {
                putInt(p.key, p.value)
            }

            for (p in longProperties.entries) {
                putLong(p.key, p.value)
            }

            for (p in booleanProperties.entries) {
                putBoolean(p.key, p.value)
            }
        }

    companion object {

        /**
         * JvmStatic lets Java call Event.create(name); the event starts with all five maps empty.
         */
        @JvmStatic
        fun create(name: String): Event {
            return Event(name)
        }
    }
}
