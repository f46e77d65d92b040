/*
 * Holds the localized words for day, month and year, each in singular and plural, plus the
 * conjunction. formatElapsedBetween joins these into elapsed-time text. The secondary constructor
 * reads every word from the app's string resources.
 */
package app.image.request

import android.content.Context
import br.com.melratra.app.vagas.empregos.R

data class DateTexts(
    val dayText: String,
    val daysText: String,
    val monthText: String,
    val monthsText: String,
    val yearText: String,
    val yearsText: String,
    val andText: String
) {
    constructor(context: Context) : this(
        dayText = context.getString(R.string.day),
        daysText = context.getString(R.string.days),
        monthText = context.getString(R.string.month),
        monthsText = context.getString(R.string.months),
        yearText = context.getString(R.string.year),
        yearsText = context.getString(R.string.years),
        andText = context.getString(R.string.and),
    )
}
