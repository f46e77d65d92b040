/*
 * Text view that shows how recent something is from a count of days. setDate turns the count into
 * a date relative to DateUtils.currentDate, picks a label, and sets a color and bold typeface
 * unless colorLocked is set.
 */
package com.melratra.app.ui.components.melratra.dateview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import app.image.request.DateUtils
import app.image.request.nunitoBold

import br.com.melratra.app.vagas.empregos.R

import java.util.Calendar

class DateView(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {

    var colorLocked = false

    /**
     * A null count clears the text and changes no styling. colorLocked is stored first because the
     * branches below read it.
     */
    fun setDate(daysAgo: Long?, colorLocked: Boolean) {
        this.colorLocked = colorLocked

        if (daysAgo == null) {
            text = ""
        } else {
            // Date lying daysAgo days before today
            val calendar = Calendar.getInstance()
            calendar.time = DateUtils.currentDate()
            calendar.add(Calendar.DAY_OF_MONTH, -daysAgo.toInt())
            val date = calendar.time

            // Compares the computed date's year with today's. For example, with today on 2
            // January, a daysAgo of 3 lands in December of the year before and shows as dd/MM/yy.
            val currentYear = Calendar.getInstance().apply { time = DateUtils.currentDate() }
                .get(Calendar.YEAR)
            val dateYear = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

            val dateText = when {
                // Within the same year, 0 days shows the today string in the today color, and any
                // other count shows dd/MM in blue; both are bold when not locked.
                dateYear == currentYear -> when (daysAgo) {
                    0L -> {
                        if (!colorLocked) {
                            setTextColor(ContextCompat.getColor(context, R.color.color_job_post_today))
                            typeface = nunitoBold
                        }
                        resources.getString(R.string.today)
                    }
                    else -> {
                        if (!colorLocked) {
                            setTextColor(ContextCompat.getColor(context, R.color.new_ui_blue))
                            typeface = nunitoBold
                        }
                        DateUtils.formatDate(date, "dd/MM")
                    }
                }
                else -> {
                    DateUtils.formatDate(date, "dd/MM/yy")
                }
            }

            text = dateText
        }
    }
}
