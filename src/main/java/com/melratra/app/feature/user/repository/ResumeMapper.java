package com.melratra.app.feature.user.repository;

import com.melratra.app.feature.user.domain.ResumeInfo;
import com.melratra.app.feature.user.domain.percentage.PercentageResumeCV;

/**
 * Kind 1 maps the response to the resume's completion (PercentageResumeCV); any other kind maps
 * it to ResumeInfo. The input must be a retrofit2.Response.
 */
public final class ResumeMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final ResumeRepository repository;

    public ResumeMapper(ResumeRepository resumeRepository, int i) {
        this.kind = i;
        this.repository = resumeRepository;
    }

    @Override
    public final Object apply(Object obj) {
        retrofit2.Response apiResponse = (retrofit2.Response) obj;
        switch (kind) {
            case 1:
                return (PercentageResumeCV) repository.mapResponse(apiResponse);
            default:
                return (ResumeInfo) repository.mapResponse(apiResponse);
        }
    }
}
