/*
 * Describes a plan by its title, characteristics, advantages and additional text; Gson reads the
 * additional text from the additional_text key.
 */
package com.melratra.app.feature.config.domain

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter

class PlanDescription(
  val title: String,
  val characteristics: List<String>,
  val advantages: Array<String>,
  @field:SerializedName("additional_text") val additionalText: String) : Serializable {
  // Deep copy through a JSON round trip
  fun clone(): PlanDescription {
    val gson = Gson()
    val writer = StringWriter()
    try {
      // Writing through a JsonWriter lets the checked IOException be rethrown as Gson's unchecked
      // JsonIOException; a new Gson then parses the text into a separate object.
      gson.toJson(this@PlanDescription,
        PlanDescription::class.java,
        gson.newJsonWriter(writer))
    } catch (e: IOException) {
      throw JsonIOException(e)
    }
    val json: String = writer.toString()
    return Gson().fromJson(json, PlanDescription::class.java)
  }
}
