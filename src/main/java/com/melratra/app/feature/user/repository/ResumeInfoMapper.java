/*
 * An RxJava mapping step that unwraps a Retrofit response through ResumeRepository.mapResponse and
 * casts the body. ResumeRepository.getResume builds it with kind 0 to map a single resume.
 */
package com.melratra.app.feature.user.repository;

import com.melratra.app.feature.user.domain.InterestResponse;
import com.melratra.app.feature.user.domain.ResumeInfo;

/**
 * Kind 0 maps the response to ResumeInfo; any other kind maps it to InterestResponse. The input
 * must be an retrofit2.Response.
 */
public final class ResumeInfoMapper implements io.reactivex.functions.Function {
    /**
     * Both fields are final and set once, so an instance always maps the same way and can be
     * shared across subscriptions.
     */
    public final int kind;
    public final ResumeRepository repository;

    public ResumeInfoMapper(ResumeRepository resumeRepository, int i) {
        this.kind = i;
        this.repository = resumeRepository;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        ResumeRepository resumeRepository = repository;
        retrofit2.Response apiResponse = (retrofit2.Response) obj;
        switch (i) {
            case 0:
                return (ResumeInfo) resumeRepository.mapResponse(apiResponse);
            default:
                return (InterestResponse) resumeRepository.mapResponse(apiResponse);
        }
    }
}
