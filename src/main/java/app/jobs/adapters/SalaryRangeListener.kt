package app.jobs.adapters

import com.melratra.app.feature.config.domain.SalaryRange

/** Told which salary range row was picked (null for the "any salary" row). */
interface SalaryRangeListener {
    fun onSalaryRangeSelected(salaryRange: SalaryRange?)

    /** The adapter's click; picks the range. */
    fun onFilterSelected(salaryRange: SalaryRange?) = onSalaryRangeSelected(salaryRange)
}
