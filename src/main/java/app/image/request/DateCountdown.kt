/*
 * Builds a one-second countdown that runs from the current time to a finish time in epoch
 * milliseconds. It also exposes the lazily resolved application whose context CountdownTimer uses
 * to build messages.
 */
package app.image.request

import com.melratra.app.MelratraApplication
import app.di.ServiceLocator
import java.util.Calendar

object DateCountdown {

    val melratraApp: Lazy<MelratraApplication> = lazy { ServiceLocator.get(MelratraApplication::class.java) }

    fun createCountdown(finishDate: Long?, listener: CountdownListener): CountdownTimer? {

        val currentDate = Calendar.getInstance().time

        val millisInFuture = finishDate?.minus(currentDate.time)

        // A null finish date gives no timer. The returned timer is not started, so the caller must
        // call start().
        return millisInFuture?.let {
            CountdownTimer(
                it,
                listener
            )
        }
    }
}
