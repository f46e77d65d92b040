/*
 * Adapts ConfigRepository to RxJava. As a Function it unwraps a Retrofit Response into the type
 * chosen by kind, and as a Consumer it stores an education-duration map on the repository.
 */
package app.config2;

import com.melratra.app.feature.config.domain.Config;
import com.melratra.app.feature.user.domain.EducationDuration;
import com.melratra.app.feature.user.domain.LanguagesResponse;
import com.melratra.app.feature.user.education.domain.EducationConfig;

import java.util.Map;

import retrofit2.Response;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ConfigMapper implements Function, Consumer {

    // selects which response type apply() unwraps
    public final int kind;
    public final ConfigRepository configRepository;

    public ConfigMapper(
            final ConfigRepository configRepository,
            final int kind) {
        this.kind = kind;
        this.configRepository = configRepository;
    }

    @Override
    public final void accept(final Object o) {
        // Only the Map type is checked at run time, not its key and value types, and the previous
        // map is replaced.
        configRepository.educationDurations = (Map<Long, EducationDuration>) o;
    }

    @Override
    public final Object apply(Object o) {
        // ConfigRepository passes 0 for education levels and 2 for the full config; 2 lands in the
        // default branch, as would any value other than 0 or 1.
        switch (kind) {
            case 0:
                return configRepository.mapResponse((Response<EducationConfig>) o);
            case 1:
                return configRepository.mapResponse((Response<LanguagesResponse>) o);
            default:
                return configRepository.mapResponse((Response<Config>) o);
        }
    }
}
