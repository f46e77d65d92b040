/*
 * Function that unwraps either an onboarding-step or a first-access response through
 * ConfigRepository.mapResponse, chosen by the kind set in its constructor.
 */
package app.config2;

import com.melratra.app.feature.config.domain.OnBoardingFirstAccess;
import com.melratra.app.feature.config.domain.events.OnboardingStep;

import retrofit2.Response;
import io.reactivex.functions.Function;

public final class OnboardingMapper implements Function {

    // selects which response type apply() unwraps
    public final int kind;
    public final ConfigRepository configRepository;

    public OnboardingMapper(
            final ConfigRepository configRepository,
            final int kind) {
        this.kind = kind;
        this.configRepository = configRepository;
    }

    @Override
    public final Object apply(Object o) {
        // Only 0 selects OnboardingStep; every other kind, negative values included, is treated as
        // OnBoardingFirstAccess, the type of the Single-based first-access endpoint.
        switch (kind) {
            case 0:
                return configRepository.mapResponse((Response<OnboardingStep>) o);
            default:
                return configRepository.mapResponse((Response<OnBoardingFirstAccess>) o);
        }
    }
}
