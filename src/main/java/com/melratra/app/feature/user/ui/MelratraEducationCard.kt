/*
 * A curriculum card for education entries. It holds an Education list and an optional
 * EducationListener, plus a shared helper that turns a start month and an end month into one
 * period label.
 */
package com.melratra.app.feature.user.ui

import android.content.Context
import android.util.AttributeSet
import app.image.request.DateUtils
import app.profile.CurriculumCardView
import app.profile.EducationListener
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.Education

class MelratraEducationCard(
    context: Context,
    attributeSet: AttributeSet?
) : CurriculumCardView(context, attributeSet) {

    val educations: ArrayList<Education> = ArrayList()

    var adapter: EducationListener? = null

    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * Both dates are expected in yyyy-MM form. Each is parsed, reformatted as an abbreviated
         * month and year, and passed through capitalizeWords, then they fill the two placeholders
         * of finished_course_date, start first.
         */
        fun formatPeriod(context: Context, dateStart: String, dateEnd: String): String {
            val inputDatePattern = "yyyy-MM"
            val outputDatePattern = "MMM yyyy"
            val startDate = DateUtils.parseDate(dateStart, inputDatePattern)
            val endDate = DateUtils.parseDate(dateEnd, inputDatePattern)

            return context.getString(
                R.string.finished_course_date,
                DateUtils.capitalizeWords(DateUtils.formatDate(startDate, outputDatePattern)),
                DateUtils.capitalizeWords(DateUtils.formatDate(endDate, outputDatePattern))
            )
        }
    }
}
