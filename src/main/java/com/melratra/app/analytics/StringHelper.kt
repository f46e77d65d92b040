/*
 * String helpers: three append values to a StringBuilder, and one reads a JSON field, falling back
 * to a default, before passing it through m_2.b.
 */
package com.melratra.app.analytics

import com.salesforce.marketingcloud.internal.m_2
import listener.ApplyLinkListener
import org.json.JSONObject

fun concatValue(currentValue: String, newValue: ApplyLinkListener): String {
    return StringBuilder(currentValue)
        .append(newValue)
        .toString()
}

/**
 * Mutates the caller's builder and returns its whole contents, including any text already in it.
 */
fun concatStringsToStringBuilder(stringBuilder: StringBuilder, key: String, value: String): String =
    stringBuilder
        .append(key)
        .append(value)
        .toString()


fun getJsonString(json: JSONObject, name: String, default: String): String {
    return m_2.b(json.optString(name, default))
}

fun appendTheMaps(stringBuilder: StringBuilder, baseMap: MutableMap<*, *>, openString: String, transformedMap: MutableMap<*, *>, ending: String) {
    stringBuilder.append(baseMap).append(openString)
        .append(transformedMap).append(ending)
}
