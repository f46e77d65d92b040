package app.config2;

import com.melratra.app.feature.config.domain.OnBoardingFirstAccess;
import com.melratra.app.feature.config.domain.events.OnboardingStep;

import mm.x_2;
import ti.e_2;

public final class OnboardingMapper implements e_2 {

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
        // 0 is OnboardingStep. Every other value is treated as OnBoardingFirstAccess, so an
        // unknown kind raises no error.
        switch (kind) {
            case 0:
                return configRepository.mapResponse((x_2<OnboardingStep>) o);
            default:
                return configRepository.mapResponse((x_2<OnBoardingFirstAccess>) o);
        }
    }
}
