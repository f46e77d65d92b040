package com.melratra.app.analytics

/** Splits a query like "utm_source=a&utm_medium=b" into its keys and values; a key without "=" maps to "". */
internal fun queryParams(query: String?): Map<String, String> {
    val map = HashMap<String, String>()
    if (query.isNullOrEmpty()) return map
    for (part in query.split("&")) {
        if (part.isEmpty()) continue
        val eq = part.indexOf('=')
        if (eq < 0) map[part] = "" else map[part.substring(0, eq)] = part.substring(eq + 1)
    }
    return map
}
