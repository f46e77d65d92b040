/*
 * Receives the loaded education durations as a callback and passes the map, with null as the
 * second argument, to the fragment's course editor; every code value makes this same call.
 */
package app.curriculum

import com.melratra.app.feature.user.domain.EducationDuration

import app.profile.callbacks.EducationDurationCallback
import com.melratra.app.feature.user.view.ProfileFragment

class DurationListener(
    val fragment: ProfileFragment,
    val code: Int
) : EducationDurationCallback {

    override fun onEducationDurationsLoaded(durations: Map<Long, EducationDuration>) {
        when (code) {
            0 -> fragment.openCourseCompsEditor(durations, null)
            else -> fragment.openCourseCompsEditor(durations, null)
        }
    }
}
