/*
 * Wraps one value of any type, and Java serialization fails unless that value is Serializable.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable

data class SearchParam(
    val searchParam: Any,
): Serializable
