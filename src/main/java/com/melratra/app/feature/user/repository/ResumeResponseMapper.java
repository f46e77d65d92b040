/*
 * An RxJava mapping function that unwraps a Retrofit response through ResumeRepository.mapResponse
 * and casts it. Kind 0 gives a ResumeInfo, and any other kind gives a ResumeResponse, the body
 * type of createResume.
 */
package com.melratra.app.feature.user.repository;

import com.melratra.app.feature.user.domain.ResumeInfo;
import com.melratra.app.feature.user.domain.ResumeResponse;

public final class ResumeResponseMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final ResumeRepository repository;

    public ResumeResponseMapper(ResumeRepository resumeRepository, int i) {
        this.kind = i;
        this.repository = resumeRepository;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        ResumeRepository resumeRepository = repository;
        // Input that is not a Retrofit response throws ClassCastException here, and so does a body
        // whose type does not match the kind.
        retrofit2.Response apiResponse = (retrofit2.Response) obj;
        switch (i) {
            case 0:
                return (ResumeInfo) resumeRepository.mapResponse(apiResponse);
            default:
                return (ResumeResponse) resumeRepository.mapResponse(apiResponse);
        }
    }
}
