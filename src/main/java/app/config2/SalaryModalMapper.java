/*
 * Function that unwraps salary-range, highlight or exclusive-jobs modal responses through
 * ConfigRepository.mapResponse, picking the type from the kind set at construction.
 * getSalaryRanges builds it with kind 0 and then applies IndexedMapper to the result.
 */
package app.config2;

import com.melratra.app.feature.config.domain.ModalExclusiveJobs;
import com.melratra.app.feature.config.domain.SalaryRange;
import com.melratra.app.feature.job.domain.TalteVoHighlight;

import java.util.List;

import retrofit2.Response;
import io.reactivex.functions.Function;

public final class SalaryModalMapper implements Function {

    // selects which response type apply() unwraps
    public final int kind;
    public final ConfigRepository configRepository;

    public SalaryModalMapper(
            final ConfigRepository configRepository,
            final int kind) {
        this.kind = kind;
        this.configRepository = configRepository;
    }

    /**
     * Kind 1 unwraps the same type as HighlightReleaseMapper kind 0, so either mapper fits the
     * turbo endpoints; the erased casts leave a mismatched kind uncaught here.
     */
    @Override
    public final Object apply(Object o) {
        // 0 is a SalaryRange list and 1 is TalteVoHighlight. Any other value is treated as
        // ModalExclusiveJobs.
        switch (kind) {
            case 0:
                return configRepository.mapResponse((Response<List<SalaryRange>>) o);
            case 1:
                return configRepository.mapResponse((Response<TalteVoHighlight>) o);
            default:
                return configRepository.mapResponse((Response<ModalExclusiveJobs>) o);
        }
    }
}
