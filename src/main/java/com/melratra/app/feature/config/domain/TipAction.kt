/*
 * Lists the kinds of action that a tip can point to.
 */
package com.melratra.app.feature.config.domain

enum class TipAction {
  SEARCH,
  RESUME_VIEW,
  INTEREST,
  EXPERIENCE,
  EDUCATION,
  COURSES_AND_SPECIALIZATIONS,
  LANGUAGES,
  ADDITIONAL_INFO,
  MINI_RESUME
}
