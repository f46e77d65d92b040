/*
 * Models past applications as a count and a display date, built either directly or from an
 * AppliedInfo. The secondary constructor gets the date through formatApplyDate, which turns a raw
 * timestamp into dd/MM/yyyy text by way of DateUtils.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName
import app.image.request.DateUtils
import java.io.Serializable
import java.util.concurrent.TimeUnit

data class PastApplies(
    var applyCount: Int? = 0,
    var applyDate: String?,
    @SerializedName("applyTag") val applyTag: ApplyTag? = null,
) : Serializable {
    companion object {
        /**
         * Shared empty value with zero count and no date.
         */
        @JvmField
        val NONE = PastApplies(applyCount = 0, applyDate = null)
    }

    /**
     * applyTag stays null here, and applyCount is null when appliedInfo or its count is null.
     */
    constructor(appliedInfo: AppliedInfo?) : this(
        applyCount = appliedInfo?.applyCount,
        applyDate = formatApplyDate(appliedInfo)
    )
}

/**
 * Returns null when the count is missing or not positive, or when applyDate is null. A non-numeric
 * applyDate makes toLong throw NumberFormatException. A 10-digit value such as 1700000000 becomes
 * 1700000000000 ms before the day-start steps, and an empty result from parseTimestamp gives "".
 */
private fun formatApplyDate(appliedInfo: AppliedInfo?): String? {
    return if ((appliedInfo?.applyCount ?: 0) <= 0) {
        null
    } else {
        appliedInfo?.applyDate?.toLong()?.let { apply ->
            if (apply <= 0) "" else DateUtils.parseTimestamp(
                1,
                DateUtils.startOfDayMillis(
                    apply.toString().length
                        .let {
                            // Timestamps with fewer than 12 digits are in seconds
                            if (it < 12) {
                                DateUtils.startOfDayMillis(
                                    TimeUnit.SECONDS.toMillis(
                                        apply
                                    )
                                )
                            } else {
                                apply
                            }
                        }
                ).toString()
            )?.let {
                DateUtils.formatDate(
                    it,
                    "dd/MM/yyyy"
                )
            } ?: ""
        }
    }
}
