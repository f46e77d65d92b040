/*
 * Turns salary data into display strings: a SalaryRange becomes a currency amount or a fallback
 * text, a job's salary fields become one line, and a SpannableString gets one substring colored.
 * getSalaryRangeLabel puts the result of getFormattedRange into a second format template.
 */
package com.melratra.app.feature.job.domain

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.image.request.CurrencyFormatter
import com.melratra.app.feature.config.domain.SalaryRange

class SalaryRangeUtils {

    companion object {
        @JvmStatic
        fun getFormattedRange(range: SalaryRange?, formattedSalaryRange: String, indifferentSalary: String): String {
            // A null SalaryRange or a null range list skips the block, and indifferentSalary is
            // returned.
            return range?.range?.let {
                // A range with id 2 shows its description in place of a formatted amount.
                if (range.id == 2L) {
                    range.description
                } else {
                    // Takes the first list element and subtracts one unless it is zero; for
                    // example, 3001 is formatted as 3000, while 0 gives indifferentSalary.
                    var value = range.range[0].let {
                        if (it != 0L) it - 1 else it
                    }
                    val textValue = String.format(formattedSalaryRange, CurrencyFormatter.formatCurrency(value.toDouble()))
                    if (value != 0L) textValue else indifferentSalary
                }
            } ?: indifferentSalary
        }

        @JvmStatic
        fun getSalaryText(job: Job, wagesNegotiableMessage: String): String {
            return when {
                // The negotiable flag is checked first, so it wins even when a salary value is
                // set.
                job.salarioACombinar == true -> wagesNegotiableMessage
                // A missing or zero salary falls back to faixaSalarial, or to an empty string.
                job.salario == null || job.salario == 0.0 -> job.faixaSalarial.orEmpty()
                else -> job.salario?.let { CurrencyFormatter.formatCurrency(it) } ?: ""
            }
        }

        /**
         * A rangeName that matches no SalaryRangeLabel constant name gives the INDIFFERENT label.
         */
        @JvmStatic
        fun getRangeLabelId(rangeName: String) = (SalaryRangeLabel.values().firstOrNull { it.name == rangeName } ?: SalaryRangeLabel.INDIFFERENT).label

        @JvmStatic
        fun applyColorSpan(spannableLabel: SpannableString, range: String, spanColor: Int): SpannableString {
            val colorSpan = ForegroundColorSpan(spanColor)

            // The range must occur in the label, and only its first occurrence is colored; the
            // span grows with text inserted at its start but not at its end.
            val start = spannableLabel.toString().indexOf(range)
            spannableLabel.setSpan(colorSpan, start, start + range.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // Returns the same instance it was given, now holding the span.
            return spannableLabel
        }

        @JvmStatic
        fun getSalaryRangeLabel(salaryRange: SalaryRange?, salaryRangeLabel: String, formattedSalaryRange: String, indifferentSalary: String): String {
            return String.format(salaryRangeLabel, getFormattedRange(salaryRange, formattedSalaryRange, indifferentSalary))
        }
    }
}
