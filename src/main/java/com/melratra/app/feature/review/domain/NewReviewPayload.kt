/*
 * Gson-mapped review body; message is serialized under the JSON key comment.
 */
package com.melratra.app.feature.review.domain

import com.google.gson.annotations.SerializedName

class NewReviewPayload(@SerializedName("rating") val rating: Int, @SerializedName("comment") val message: String)
