/*
 * Kind-switched Function that unwraps Retrofit responses for the user-inactive and
 * professional-experience event types through ConfigRepository.mapResponse.
 */
package app.config2;

import com.melratra.app.feature.config.domain.events.ProfessionalExperience;
import com.melratra.app.feature.config.domain.events.UserReturning;

import java.util.List;

import retrofit2.Response;
import io.reactivex.functions.Function;

public final class EventsMapper implements Function {

    // selects which response type apply() unwraps
    public final int kind;
    public final ConfigRepository configRepository;

    public EventsMapper(
            final ConfigRepository configRepository,
            final int kind) {
        this.kind = kind;
        this.configRepository = configRepository;
    }

    @Override
    public final Object apply(Object o) {
        // 0 is UserReturning and 1 is ProfessionalExperience; any other kind falls to the list
        // branch, whose erased List cast leaves the element type unchecked.
        switch (kind) {
            case 0:
                return configRepository.mapResponse((Response<UserReturning>) o);
            case 1:
                return configRepository.mapResponse((Response<ProfessionalExperience>) o);
            default:
                return configRepository.mapResponse((Response<List<?>>) o);
        }
    }
}
