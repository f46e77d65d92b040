package com.melratra.app.feature.review.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * The message property is serialized under the JSON key comment.
 */
class NewReviewPayload(@b_2("rating") val rating: Int, @b_2("comment") val message: String)
