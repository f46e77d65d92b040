/*
 * Holds one optional text value that can be changed; it is null until set.
 */
package com.melratra.app.feature.auth.domain

data class CheckList(
	var text: String? = null
)
