/*
 * Formats, parses and compares dates, pinning much of the formatting and day arithmetic to the
 * America/Sao_Paulo zone. Elapsed-time labels come from formatElapsedBetween, which receives
 * leniently parsed ISO dates from formatElapsedRange and formatElapsedSince.
 * formatMonthWithElapsed and formatDateRangeWithElapsed place those labels inside a caller's
 * format string, next to month-year text built by parseDate, formatDate and capitalizeWords.
 * Failures in SimpleDateFormat parsing and formatting, and in timestamp parsing, are reported
 * through the lazily resolved ErrorReporter and become null or an empty string. The current time
 * comes from the device clock.
 */
package app.image.request

import app.di.ServiceLocator
import r9.ErrorReporter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * Resolved only inside catch blocks, so successful calls never look up the reporter.
     */
    private val logger: Lazy<ErrorReporter> = lazy { ServiceLocator.get(ErrorReporter::class.java) }
    /**
     * Used to render today's date as ISO text that formatElapsedSince can parse back.
     */
    private const val DATE_FORMAT_NUMBER = "yyyy-MM-dd"
    private const val DATE_FORMAT_OUTPUT = "MMM yyyy"
    /**
     * Reads only the year-month prefix. DateFormat.parse need not consume the whole string, so
     * "2020-03-15" is read as March 2020.
     */
    private const val DATE_FORMAT_TIMESTAMP = "yyyy-MM"

    private const val DEFAULT_TIMEZONE_ID = "America/Sao_Paulo"

    /**
     * Uses the device's default time zone, unlike the Sao Paulo-pinned methods.
     */
    fun toCalendar(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /**
     * A null date throws at the non-null assertion inside the try, is reported, and yields an
     * empty string. Output uses the Portuguese (Brazil) locale and Sao Paulo time.
     */
    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String {
        val formatter = SimpleDateFormat(
            pattern, Locale("PT", "br")
        )
        formatter.timeZone = TimeZone.getTimeZone(DEFAULT_TIMEZONE_ID)

        return try {
            formatter.format(date!!)
        } catch (e: Exception) {
            logger.value.report(e)
            ""
        }
    }

    /**
     * dateStr must be a full yyyy-MM-dd text. The month label uses its year-month prefix, while
     * the elapsed part needs the whole ISO date. The template gets the capitalized month-year
     * first and the parenthesized elapsed text second.
     */
    @JvmStatic
    fun formatMonthWithElapsed(
        labels: DateTexts,
        dateStr: String,
        dateAndTimePassedFromNow: String
    ): String {
        val formatDateStr = DateUtils
            .parseDate(dateStr, DateUtils.DATE_FORMAT_TIMESTAMP)
        val resume = formatElapsedSince(labels, dateStr)
        return dateAndTimePassedFromNow.format(
            DateUtils.capitalizeWords(
                DateUtils.formatDate(
                    formatDateStr, DateUtils.DATE_FORMAT_OUTPUT
                )
            ), resume
        )
    }

    /**
     * Both strings need the full yyyy-MM-dd form. The template receives the start month-year, the
     * end month-year and the elapsed range text, in that order.
     */
    @JvmStatic
    fun formatDateRangeWithElapsed(
        labels: DateTexts,
        startDateStr: String,
        endDateStr: String,
        dateRangeAndTimePassed: String
    ): String {
        val start = DateUtils
            .parseDate(startDateStr, DateUtils.DATE_FORMAT_TIMESTAMP)
        val end = DateUtils
            .parseDate(endDateStr, DateUtils.DATE_FORMAT_TIMESTAMP)

        val range = DateUtils.formatElapsedRange(labels, startDateStr, endDateStr)
        return dateRangeAndTimePassed.format(
            DateUtils.capitalizeWords(DateUtils.formatDate(start, DateUtils.DATE_FORMAT_OUTPUT)),
            DateUtils.capitalizeWords(DateUtils.formatDate(end, DateUtils.DATE_FORMAT_OUTPUT)),
            range
        )
    }

    fun currentTimeMillis(): Long = now().time

    /**
     * Both instants are cut to Sao Paulo midnight before subtracting, so only calendar days count.
     * For example, yesterday 23:00 against today 08:00 gives 1, and future dates give negative
     * counts.
     */
    fun daysBetween(date: Date): Long {
        val brasiliaTimeZone = TimeZone.getTimeZone(DEFAULT_TIMEZONE_ID)

        val today = Calendar.getInstance()
        today.timeZone = brasiliaTimeZone
        today.time = currentDate()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0

        val dateCalendar = Calendar.getInstance()
        dateCalendar.timeZone = brasiliaTimeZone
        dateCalendar.time = date
        dateCalendar[Calendar.HOUR_OF_DAY] = 0
        dateCalendar[Calendar.MINUTE] = 0
        dateCalendar[Calendar.SECOND] = 0
        dateCalendar[Calendar.MILLISECOND] = 0

        val diff = today.timeInMillis - dateCalendar.timeInMillis
        return diff / (24 * 60 * 60 * 1000)
    }

    /**
     * Picks the largest positive unit: years with leftover months, else months, else days. From
     * 2020-01-15 to 2022-04-20, months is 27 and years is 2, so 27 - 24 = 3 and the text is "(2
     * {yearsText} {andText} 3 {monthsText})". One year with no leftover months gives "(1
     * {yearText})". An end on or before the start leaves every unit at zero or below, so no unit
     * text is built.
     */
    fun formatElapsedBetween(
        labels: DateTexts,
        start: org.threeten.bp.LocalDate,
        end: org.threeten.bp.LocalDate
    ): String {
        val days = org.threeten.bp.temporal.ChronoUnit.DAYS.between(start, end)
        val months = org.threeten.bp.temporal.ChronoUnit.MONTHS.between(start, end)
        val years = org.threeten.bp.temporal.ChronoUnit.YEARS.between(start, end)

        val monthsPlural = labels.monthsText
        val monthSingular = labels.monthText

        val elapsed = when {
            years > 0 -> {
                val remainingMonths = months.toInt() - (12 * years)
                val yearLabel = when {
                    years > 1 -> " ${labels.yearsText}"
                    else -> " ${labels.yearText}"
                }
                val extraMonths = when {
                    remainingMonths > 0 -> {
                        val monthWord = if (remainingMonths > 1) " $monthsPlural" else " $monthSingular"
                        " ${labels.andText} $remainingMonths$monthWord"
                    }
                    else -> ""
                }
                "$years$yearLabel$extraMonths"
            }
            months > 0 -> {
                val monthWord = if (months > 1) " $monthsPlural" else " $monthSingular"
                "$months$monthWord"
            }
            days > 0 -> {
                val dayWord = if (days > 1) " ${labels.daysText}" else " ${labels.dayText}"
                "$days$dayWord"
            }
            else -> ""
        }

        return if (!TextUtils2.isBlank(elapsed)) "($elapsed)" else ""
    }

    @JvmStatic
    fun formatElapsedRange(
        labels: DateTexts,
        startDateStr: String,
        endDateStr: String
    ): String {
        // Lenient resolving rolls out-of-range fields forward, so "2023-02-30" becomes 2023-03-02.
        // Text that does not match yyyy-MM-dd still throws, and nothing here catches it.
        val formatter = org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE.withResolverStyle(org.threeten.bp.format.ResolverStyle.LENIENT)

        val start = org.threeten.bp.LocalDate.parse(startDateStr, formatter)
        val end = org.threeten.bp.LocalDate.parse(endDateStr, formatter)

        return formatElapsedBetween(labels, start, end)
    }

    @JvmStatic
    fun formatElapsedSince(
        labels: DateTexts,
        startDateStr: String
    ): String {
        val formatter = org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE.withResolverStyle(org.threeten.bp.format.ResolverStyle.LENIENT)

        // Today is taken as the Sao Paulo calendar date, by formatting now in that zone and
        // parsing it back.
        val now = formatDate(DateUtils.now(), DATE_FORMAT_NUMBER)

        val start = org.threeten.bp.LocalDate.parse(startDateStr, formatter)
        val end = org.threeten.bp.LocalDate.parse(now, formatter)

        return formatElapsedBetween(labels, start, end)
    }

    /**
     * Adds calendar days in the device zone, and negative counts go back in time. Returns epoch
     * milliseconds.
     */
    fun addDays(
        days: Int,
        date: Date
    ): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time.time
    }

    /**
     * Both bounds are exclusive, and a missing bound gives false.
     */
    fun isBetween(date: Date, startDateAt: Date?, endDateAt: Date?): Boolean {
        if (startDateAt == null || endDateAt == null) return false

        return date.after(startDateAt) && date.before(endDateAt)
    }

    /**
     * Returns midnight at the start of the given instant's Sao Paulo calendar day.
     */
    fun startOfDayMillis(millis: Long): Long {
        val brasiliaTimeZone = TimeZone.getTimeZone(DEFAULT_TIMEZONE_ID)
        val calendar = Calendar.getInstance(brasiliaTimeZone)
        calendar.timeInMillis = millis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    @JvmStatic
    fun now(): Date {
        // The time provider is resolved, but the date comes from the device clock.
        ServiceLocator.get(TimeProvider::class.java)

        return Date()
    }

    /**
     * Reads the text in Sao Paulo time with the device locale. Failures are reported and return
     * null.
     */
    fun parseDate(dateString: String, format: String): Date? {
        return try {
            val simpleDateFormat = SimpleDateFormat(
                format, ServiceLocator.get(
                    LocaleSettings::class.java
                ).deviceLocale
            )
            simpleDateFormat.timeZone = TimeZone.getTimeZone(DEFAULT_TIMEZONE_ID)
            simpleDateFormat.parse(dateString) ?: Date()
        } catch (e: Exception) {
            logger.value.report(e)
            null
        }
    }

    /**
     * Uses the root locale and the formatter's default time zone, not Sao Paulo.
     */
    fun parseDateLocalized(dateString: String, format: String): Date? {
        return try {
            val simpleDateFormat = SimpleDateFormat(
                format, ServiceLocator.get(
                    LocaleSettings::class.java
                ).rootLocale
            )
            simpleDateFormat.parse(dateString)
        } catch (e: Exception) {
            logger.value.report(e)
            null
        }
    }

    /**
     * factor scales the number to milliseconds, for example 1000 for seconds, so "1700000000"
     * becomes 1,700,000,000,000 ms. Non-numeric text is reported and gives null.
     */
    fun parseTimestamp(factor: Int, timestampStr: String): Date? {
        return try {
            val calendar =
                Calendar.getInstance(TimeZone.getTimeZone(DEFAULT_TIMEZONE_ID))
            calendar.timeInMillis = timestampStr.toLong() * factor
            calendar.time
        } catch (e: Exception) {
            logger.value.report(e)
            null
        }
    }

    /**
     * Returns an empty string when the input is only whitespace, meaning characters up to the
     * space character. Otherwise it splits the original text on single spaces and writes each word
     * with an uppercase first letter and the rest lowercased in the default locale, so "jan 2020"
     * becomes "Jan 2020".
     */
    fun capitalizeWords(s: String): String {
        var len = s.length - 1
        var st = 0
        var first = false

        while (st <= len) {
            val whitespace = if (!first) s[st] <= ' ' else s[len] <= ' '
            if (!first) {
                if (whitespace) st++ else first = true
            } else {
                if (whitespace) len-- else break
            }
        }

        val trimmed = s.subSequence(st, len + 1).toString()
        if (trimmed.isEmpty()) return ""

        val words = s.split(" ").toTypedArray()
        val sb = StringBuilder()

        if (words[0].isNotEmpty()) {
            sb.append(
                words[0][0].uppercaseChar() +
                    words[0].subSequence(1, words[0].length).toString().lowercase(Locale.getDefault())
            )

            for (i in 1..words.lastIndex) {
                sb.append(" ")
                sb.append(
                    words[i][0].uppercaseChar() +
                        words[i].subSequence(1, words[i].length).toString().lowercase(Locale.getDefault())
                )
            }
        }
        return sb.toString()
    }

    fun currentDate(): Date {
        // The time provider is resolved, but the date comes from the device clock.
        ServiceLocator.get(TimeProvider::class.java)

        return Date()
    }

    /**
     * A date strictly after now gives START_DATE_IN_FUTURE, and a date at or before now gives
     * VALID_DATES.
     */
    fun validityStatus(date: Date): DateValidationResult {
        val currentTime = currentTimeMillis()
        val startTime = date.time

        return when {
            startTime > currentTime -> DateValidationResult.START_DATE_IN_FUTURE
            else -> DateValidationResult.VALID_DATES
        }
    }

    enum class DateValidationResult {
        VALID_DATES,
        START_DATE_REQUIRED,
        END_DATE_REQUIRED,
        START_DATE_IN_FUTURE,
        START_DATE_AFTER_END,
        END_DATE_IN_FUTURE,
        BOTH_DATES_INVALID,
        BOTH_DATES_REQUIRED
    }
}
