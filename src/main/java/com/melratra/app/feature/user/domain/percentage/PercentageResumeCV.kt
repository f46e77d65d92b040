/*
 * Holds a resume's overall completion percentage and its per-section breakdown, and looks up
 * display settings in configuration lists. The color, emoji, tooltip and top-window text all come
 * from one config: the one whose min–max range holds the truncated percentage. getFieldMustFillCv
 * pairs each section with its config and drops the completed ones. It sorts the rest by weight and
 * returns at most two configs, or none once the percentage is exactly 100.
 */
package com.melratra.app.feature.user.domain.percentage

import com.melratra.app.feature.config.domain.resume.BreakdownConfig
import com.melratra.app.feature.config.domain.resume.DetailBreakdownConfig
import com.melratra.app.feature.config.domain.resume.DetailPercentageCv
import com.google.gson.annotations.SerializedName

data class PercentageResumeCV(
    @SerializedName("percentage") val percentage: Double,
    @SerializedName("breakdown") val breakdown: BreakdownResume
) {

    /**
     * The percentage is truncated before matching, so 79.9 is checked as 79. first throws
     * NoSuchElementException when no range covers the value, and every accessor below shares that
     * failure.
     */
    private fun getMyConfig(percentageConfig: List<DetailPercentageCv>): DetailPercentageCv {
        return percentageConfig.first {
            percentage.toInt() in (it.percentageMin..it.percentageMax)
        }
    }

    fun getBackgroundColor(percentageConfig: List<DetailPercentageCv>): String {
        // A null color in the matched config falls back to a fixed hex string.
        return getMyConfig(percentageConfig).colorHex ?: "#ffffff"

    }

    fun getEmojiButton(percentageConfig: List<DetailPercentageCv>) =
        getMyConfig(percentageConfig).emojiButton


    companion object {
        private const val MAX_VALUE = 100.0
    }

    private fun relationshipBreakDowns(
        detail: BreakdownResume, percentageConfig: BreakdownConfig,
    ): List<Pair<DetailBreakdownResume, DetailBreakdownConfig>> {
        val clone = mutableListOf<Pair<DetailBreakdownResume, DetailBreakdownConfig>>()

        clone.add(Pair(detail.userDate, percentageConfig.userData))
        clone.add(Pair(detail.professionalExperience, percentageConfig.professionalExperience))
        clone.add(Pair(detail.professionalGoal, percentageConfig.professionalGoal))
        clone.add(Pair(detail.academicTraining, percentageConfig.academicTraining))
        clone.add(Pair(detail.getCourses, percentageConfig.getCourses))
        clone.add(Pair(detail.languageSkill, percentageConfig.languageSkill))
        clone.add(Pair(detail.miniResume, percentageConfig.miniResume))

        // Only the sections the user has not completed yet are kept
        clone.toMutableList().forEach {
            // The loop runs over a copy, so remove can change clone without a
            // ConcurrentModificationException.
            if (it.first.completed) {
                clone.remove(it)
            }
        }

        // The heaviest incomplete section comes first, so weights 10, 30 and 20 come out as 30,
        // 20, 10.
        return clone.sortedByDescending { it.first.weight }
    }

    fun getFieldMustFillCv(config: BreakdownConfig): List<DetailBreakdownConfig> {
        return mutableListOf<DetailBreakdownConfig>().apply {
            // This return is inside an inline apply, so it leaves the whole function and skips
            // building the pairs.
            if (percentage == MAX_VALUE) {
                return emptyList<DetailBreakdownConfig>()
            }
            val pairs = relationshipBreakDowns(breakdown, config)

            // The result holds the configs of the first two pairs. With weights 30, 20 and 10
            // left, it returns the configs for 30 and 20. A single pair gives one config and no
            // pairs give an empty list.
            if (pairs.isNotEmpty()) {
                if (pairs.size == 1) {
                    add(pairs.first().second)
                } else {
                    add(pairs.first().second)
                    add(pairs[1].second)
                }
            }
        }
    }

    fun getTooltip(percentageConfig: List<DetailPercentageCv>): String {
        return getMyConfig(percentageConfig).tooltip ?: ""

    }

    fun getTopToolTip(percentageConfig: List<DetailPercentageCv>): String {
        return getMyConfig(percentageConfig).topWindow ?: ""
    }
}
