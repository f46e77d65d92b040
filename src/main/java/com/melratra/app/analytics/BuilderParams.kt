/*
 * Collects name/value pairs through chained addParam calls. build returns the same live map, so
 * later addParam calls still change it.
 */
package com.melratra.app.analytics

class BuilderParams {

    private val stringProperties = HashMap<String, Any>()

    fun addParam(name: String, value: Any): BuilderParams {
        stringProperties[name] = value
        return this
    }

    fun build(): HashMap<String, Any> {
        return stringProperties
    }
}
