package app.functions

import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.education.domain.EducationConfig
import io.reactivex.functions.Function

/** Maps a config response for the profile screens; [kind] 4 turns the education config into its durations by id. */
class MapFunction(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(input: Any): Any = when (kind) {
        4 -> (input as EducationConfig).duration.associateByTo(HashMap<Long, EducationDuration>()) { it.id }
        else -> throw IllegalArgumentException("MapFunction kind $kind")
    }
}
