/*
 * Receives the loaded education durations as a map from id to EducationDuration.
 */
package app.profile.callbacks;

import com.melratra.app.feature.user.domain.EducationDuration;

import java.util.Map;

public interface EducationDurationCallback {
    void onEducationDurationsLoaded(Map<Long, EducationDuration> durationsMap);
}
