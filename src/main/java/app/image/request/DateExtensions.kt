package app.image.request

import java.util.Date

/** Whole days from this date to today (Brasília), as DateUtils.daysBetween counts them. */
fun Date.daysBetween(): Long = DateUtils.daysBetween(this)

/** This date in the given pattern (pt-BR, Brasília); a null date gives "" as DateUtils.formatDate does. */
fun Date?.formatDate(pattern: String): String = DateUtils.formatDate(this, pattern)

/** The date of a numeric timestamp scaled by factor (1000 for seconds); null when it is not a number. */
fun parseTimestamp(factor: Int, timestampStr: String): Date? = DateUtils.parseTimestamp(factor, timestampStr)
