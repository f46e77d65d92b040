/*
 * Repository over ConfigService: each method takes the Retrofit endpoint from ApiClient, schedules
 * the request and maps the Response through a kind-switched mapper that calls back into this
 * repository's mapResponse. It holds two pieces of state: educationDurations, written by
 * ConfigMapper.accept, and a TalteVoDetailCache that serves the highlight detail without a network
 * call while it is fresh.
 */
package app.config2;

import app.api.ApiClient;
import app.rx.IndexedMapper;
import com.melratra.app.feature.config.domain.Services;
import com.melratra.app.feature.job.domain.TalteVoHighlightDetail;
import com.melratra.app.feature.user.domain.EducationDuration;

import java.util.Map;

public final class ConfigRepository extends ApiClient<ConfigService> {

    public Map<Long, EducationDuration> educationDurations;
    public final TalteVoDetailCache talteVoCache = new TalteVoDetailCache();

    @Override
    public final String[] getServiceConfig() {
        return Services.CONFIG_ARRAY;
    }

    @SuppressWarnings("unchecked")
    public final io.reactivex.Single<com.melratra.app.feature.user.domain.ConsentContent> getConsentTerms() {
        return ((ConfigService) getEndpoint()).getLgpdTerms().schedule()
                .map(new ConsentDetailMapper(this, 0));
    }

    public final io.reactivex.Observable<TalteVoHighlightDetail> getTalteVoHighlightDetail() {

        // Clearing an expired detail first lets the null check below choose between memory and
        // network. A new cache has lastUpdated 0, so the first call on a repository always
        // fetches.
        TalteVoDetailCache cache = this.talteVoCache;
        if (cache.isExpired()) {
            cache.detail = (null);
        }

        TalteVoHighlightDetail talteVoHighlightDetail = cache.detail;
        if (talteVoHighlightDetail != null) {
            return io.reactivex.Observable.just(talteVoHighlightDetail);
        }

        io.reactivex.Observable schedule = ((ConfigService) getEndpoint()).getTalteVoDetail()
                .setRepository(this)
                .schedule();

        // The cache is filled and its clock restarted only when the request emits a mapped value;
        // a value stored at time T is served from memory until T plus fifteen minutes.
        return schedule.map(new ConsentDetailMapper(this, 2))
                .doOnNext(detail -> { cache.detail = (TalteVoHighlightDetail) detail; cache.refresh(); });
    }

    public final io.reactivex.Observable getEducationLevels() {

        return ((ConfigService) getEndpoint()).getEducationLevels()
                .schedule().map(new ConfigMapper(this, 0));
    }

    public final io.reactivex.Observable getSalaryRanges() {

        return ((ConfigService) getEndpoint()).getSalaryRanges()
                .setRepository((ConfigRepository)this)
                .cachedOnError("SALARY_RANGE_CACHE")
                .schedule().map(new SalaryModalMapper(this, 0)).map(new IndexedMapper(3));
    }

    /** The profile names read from their response, for the professional-profile check. */
    public final java.util.ArrayList<com.melratra.app.feature.user.domain.ProfileName> parseActivityArray(retrofit2.Response<java.util.ArrayList<com.melratra.app.feature.user.domain.ProfileName>> response) {
        return mapResponse(response);
    }

    /** The whole app config (salary ranges, profile names, ...). */
    public final io.reactivex.Observable<com.melratra.app.feature.config.domain.Config> getConfig() {
        // getAllConfig yields a Single, so it is turned into an Observable before ConfigMapper
        // kind 2 unwraps it through its default branch.
        return ((ConfigService) getEndpoint()).getAllConfig().setRepository(this).schedule().toObservable().map(new ConfigMapper(this, 2));
    }
}
