/*
 * A mutable holder for a visibility level (public by default) with an optional label and
 * description.
 */
package app.competitiveness2

class DataPrivacySettings {
  var dataPrivacyLevel: JobInfoVisibility = JobInfoVisibility.PUBLIC_INFO
  var label: String? = null
  var description: String? = null
}
