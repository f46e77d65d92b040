/*
 * Kind-switched Function that unwraps highlight, onboarding-return, feature-flag or release
 * responses through ConfigRepository.mapResponse. The kind is fixed when the mapper is built, so
 * one class serves several endpoints.
 */
package app.config2;

import com.melratra.app.feature.config.domain.FeatureFlags;
import com.melratra.app.feature.config.domain.Releases;
import com.melratra.app.feature.config.domain.events.repository.OnboardingUserReturning;
import com.melratra.app.feature.job.domain.TalteVoHighlight;

import retrofit2.Response;
import io.reactivex.functions.Function;

public final class HighlightReleaseMapper implements Function {

    // selects which response type apply() unwraps
    public final int kind;
    public final ConfigRepository configRepository;

    public HighlightReleaseMapper(
            final ConfigRepository configRepository,
            final int kind) {
        this.kind = kind;
        this.configRepository = configRepository;
    }

    /**
     * Kind 0 suits both turbo-info and turbo-success, since both endpoints decode into
     * TalteVoHighlight; because the casts are erased, a wrong kind is not caught by the switch.
     */
    @Override
    public final Object apply(Object o) {
        // 0 is TalteVoHighlight, 1 is OnboardingUserReturning and 2 is FeatureFlags. Any other
        // value is treated as Releases.
        switch (kind) {
            case 0:
                return configRepository.mapResponse((Response<TalteVoHighlight>) o);
            case 1:
                return configRepository.mapResponse((Response<OnboardingUserReturning>) o);
            case 2:
                return configRepository.mapResponse((Response<FeatureFlags>) o);
            default:
                return configRepository.mapResponse((Response<Releases>) o);
        }
    }
}
