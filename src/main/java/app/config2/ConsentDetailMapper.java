/*
 * Function that ConfigRepository places in its Rx chains to unwrap a Retrofit Response through
 * mapResponse, choosing the consent, funnel or highlight-detail type by the kind fixed at
 * construction; getConsentTerms uses kind 0.
 */
package app.config2;

import com.melratra.app.feature.config.domain.events.Funnil;
import com.melratra.app.feature.job.domain.TalteVoHighlightDetail;
import com.melratra.app.feature.user.domain.ConsentContent;

import retrofit2.Response;
import io.reactivex.functions.Function;

public final class ConsentDetailMapper implements Function {

    // selects which response type apply() unwraps
    public final int kind;
    public final ConfigRepository configRepository;

    public ConsentDetailMapper(
            final ConfigRepository configRepository,
            final int kind) {
        this.kind = kind;
        this.configRepository = configRepository;
    }

    /**
     * The generic casts are erased at run time, so a kind that does not match the incoming
     * response is not caught by the switch itself.
     */
    @Override
    public final Object apply(Object o) {
        // 0 is ConsentContent and 1 is Funnil. Any other value, including the 2 used by
        // ConfigRepository, gives TalteVoHighlightDetail.
        switch (kind) {
            case 0:
                return configRepository.mapResponse((Response<ConsentContent>) o);
            case 1:
                return configRepository.mapResponse((Response<Funnil>) o);
            default:
                return configRepository.mapResponse((Response<TalteVoHighlightDetail>) o);
        }
    }
}
