/*
 * Counts down in one-second ticks. On each tick it turns the remaining time into a short
 * days/hours/minutes text, places it in a localized string and passes the result to the listener.
 * Completion is passed on as onFinished.
 */
package app.image.request

import android.os.CountDownTimer
import br.com.melratra.app.vagas.empregos.R
import java.util.concurrent.TimeUnit

class CountdownTimer(millisInFuture: Long, private val listener: CountdownListener) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        listener.onFinished()
    }

    override fun onTick(millisUntilFinished: Long) {
        val daysRemaining = TimeUnit.MILLISECONDS.toDays(millisUntilFinished).toInt()

        // Hours and minutes are remainders within the next larger unit. For example, 90,061,000 ms
        // gives 1 day, 25 - 24 = 1 hour and 1501 - 1500 = 1 minute.
        val hoursRemaining = (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))).toInt()

        val minutesRemaining = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))).toInt()

        // Two or more days show only the day count, and one day shows "1d 1h 1m". Less than a day
        // shows hours and minutes, and less than an hour shows only minutes.
        val formattedTime = when {
            daysRemaining >= 2 -> "%1d dias".format(daysRemaining)
            daysRemaining == 1 && hoursRemaining < 24 -> "%dd %dh %dm".format(daysRemaining, hoursRemaining, minutesRemaining)
            daysRemaining == 0 && hoursRemaining > 0 -> "%dh %dm".format(hoursRemaining, minutesRemaining)
            hoursRemaining == 0 && minutesRemaining < 60 -> "%dm".format(minutesRemaining)
            else -> "%dd %dh %dm".format(daysRemaining, hoursRemaining, minutesRemaining)
        }

        val appContext = DateCountdown.melratraApp.value.appContext
        val message =
            appContext?.getString(R.string.text_locked_jobs, formattedTime)
        // When the application has no context, the tick sends no message.
        message?.let { listener.onMessage(it) }
    }
}
