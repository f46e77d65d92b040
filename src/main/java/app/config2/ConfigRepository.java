package app.config2;

import aj.m_2;

import app.api.ApiClient;
import app.rx.IndexedMapper;
import com.melratra.app.feature.config.domain.Services;
import com.melratra.app.feature.job.domain.TalteVoHighlightDetail;
import com.melratra.app.feature.user.domain.EducationDuration;

import java.util.Map;

public final class ConfigRepository extends ApiClient<ConfigService> {

    public Map<Long, EducationDuration> educationDurations;
    /**
     * One cache per repository. Creating it also registers it in CacheRegistry.
     */
    public final TalteVoDetailCache talteVoCache = new TalteVoDetailCache();

    @Override
    public final String[] getServiceConfig() {
        return Services.CONFIG_ARRAY;
    }

    public final bj.f getConsentTerms() {
        // Kind 0 selects the ConsentContent mapping.
        return new bj.f<>(((ConfigService) getEndpoint()).getLgpdTerms().schedule(),
                new ConsentDetailMapper(this, 0));
    }

    public final qi.g_2<TalteVoHighlightDetail> getTalteVoHighlightDetail() {

        TalteVoDetailCache cache = this.talteVoCache;
        // Expiry is checked before the read, so a stale detail is dropped rather than served.
        if (cache.isExpired()) {
            cache.detail = (null);
        }

        TalteVoHighlightDetail talteVoHighlightDetail = cache.detail;
        // A live cached value is returned directly and no request is made.
        if (talteVoHighlightDetail != null) {
            return qi.g_2.f(talteVoHighlightDetail);
        }

        qi.g_2 schedule = ((ConfigService) getEndpoint()).getTalteVoDetail()
                .setRepository(this)
                .schedule();

        return new aj.d_2<>(new m_2<>(schedule,
                new ConsentDetailMapper(this, 2)),
                new androidx.core.app.c_2(8, cache), vi.a_2.d);
    }

    public final m_2 getEducationLevels() {

        // Kind 0 selects the EducationConfig mapping.
        return new m_2<>(((ConfigService) getEndpoint()).getEducationLevels()
                .schedule(), new ConfigMapper(this, 0));
    }

    public final m_2 getSalaryRanges() {

        // The inner mapper uses kind 0 to unwrap the SalaryRange list.
        return new m_2<>(new m_2<>(((ConfigService) getEndpoint()).getSalaryRanges()
                .setRepository((ConfigRepository)this)
                .cachedOnError("SALARY_RANGE_CACHE")
                .schedule(), new SalaryModalMapper(this, 0)), new IndexedMapper(3));
    }
}
