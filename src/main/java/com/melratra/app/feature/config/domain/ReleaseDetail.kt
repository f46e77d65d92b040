/*
 * Holds one release's version, numeric flag version and display text, read by Gson from snake_case
 * keys.
 */
package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReleaseDetail(
  val version: String,
  @field:SerializedName("flag_version")
  val flagVersion: Long,
  @field:SerializedName("version_text")
  val versionText: String
) : Serializable
