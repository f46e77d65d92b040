/*
 * Pairs a step's title with its description as a plain value.
 */
package com.melratra.app.feature.config.domain

data class Step(
  val description: String,
  val title: String
)
