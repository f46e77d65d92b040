/*
 * An RxJava mapping function that turns a Retrofit response into a domain object. It delegates to
 * ResumeRepository.mapResponse, and kind decides which type the result is cast to.
 */
package com.melratra.app.feature.user.repository;

import com.melratra.app.feature.user.domain.ExperienceAnalysisResponse;
import com.melratra.app.feature.user.domain.percentage.PercentageResumeCV;

public final class ExperienceAnalysisMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final ResumeRepository repository;

    public ExperienceAnalysisMapper(ResumeRepository resumeRepository, int i) {
        this.kind = i;
        this.repository = resumeRepository;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        ResumeRepository resumeRepository = repository;
        retrofit2.Response apiResponse = (retrofit2.Response) obj;
        // Kind 0 expects an ExperienceAnalysisResponse body; any other kind expects a
        // PercentageResumeCV. A body of the wrong type throws ClassCastException at the cast.
        switch (i) {
            case 0:
                return (ExperienceAnalysisResponse) resumeRepository.mapResponse(apiResponse);
            default:
                return (PercentageResumeCV) resumeRepository.mapResponse(apiResponse);
        }
    }
}
