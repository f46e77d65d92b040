/*
 * An RxJava mapping function over a Retrofit response for the profile-edit flow. Kind 0, which
 * ResumeRepository.getUserForEdit uses, casts mapResponse's result to UserProfileForEditResponse.
 * Any other kind unwraps through mapEmptyResponse into an EmptyResponse.
 */
package com.melratra.app.feature.user.repository;

import app.api.EmptyResponse;
import com.melratra.app.feature.user.domain.UserProfileForEditResponse;

public final class UserProfileMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final ResumeRepository repository;

    public UserProfileMapper(ResumeRepository resumeRepository, int i) {
        this.kind = i;
        this.repository = resumeRepository;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        ResumeRepository resumeRepository = repository;
        // Input that is not a Retrofit response throws ClassCastException here, before the
        // repository is called.
        retrofit2.Response apiResponse = (retrofit2.Response) obj;
        switch (i) {
            case 0:
                return (UserProfileForEditResponse) resumeRepository.mapResponse(apiResponse);
            default:
                return (EmptyResponse) resumeRepository.mapEmptyResponse(apiResponse);
        }
    }
}
