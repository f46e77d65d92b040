/*
 * Holds toolbar and button titles, a max-selection warning and selected results as a Serializable
 * value.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable

data class ScreenDetails(
    val toolbarTitle: String? = "",
    val buttonTitle: String? = "",
    var warningMaxSelectedItemMessage: String? = "",
    val selectedResults: List<String> = emptyList(),
) : Serializable
