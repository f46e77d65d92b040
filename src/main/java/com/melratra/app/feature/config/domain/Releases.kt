/*
 * Holds update settings read from JSON and turns version strings into numbers that can be
 * compared.
 */
package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

class Releases(
  @field:SerializedName("last_stable_version")
  var lastStableVersion: String,
  @field:SerializedName("last_minor_supported_version")
  var lastMinorSupportedVersion: String,
  @field:SerializedName("update_url")
  var updateUrl: String
) {
  companion object {
    @JvmStatic
    fun getVersionCodeNumber(version: String?): Long {
      var multiplier: Int
      var versionCode: Long = 0
      if (version != null && version.isNotEmpty()) {
        // Drops everything after the first hyphen, splits on dots, strips non-digits and weights
        // the parts 100000, 1000, then 1, so "2.10.3-beta" gives 210003.
        for ((i, s) in version
          .split(Pattern.quote("-").toRegex())
          .toTypedArray()[0]
          .split(Pattern.quote(".").toRegex())
          .toTypedArray()
          .withIndex()) {
          multiplier = when (i) {
            0 -> 100000
            1 -> 1000
            else -> 1
          }
          // A part with no digits leaves an empty string, on which toLong throws
          // NumberFormatException; null or empty input returns 0.
          versionCode += (s.replace("\\D+".toRegex(), "").toLong() * multiplier)
        }
      }
      return versionCode
    }
  }
}
