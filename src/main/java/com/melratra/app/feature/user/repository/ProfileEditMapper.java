/*
 * Performs the same mapping as UserProfileMapper with the kinds reversed. Kind 0 unwraps an empty
 * body via mapEmptyResponse into an EmptyResponse. Any other kind casts mapResponse's result to
 * UserProfileForEditResponse.
 */
package com.melratra.app.feature.user.repository;

import app.api.EmptyResponse;
import com.melratra.app.feature.user.domain.UserProfileForEditResponse;

public final class ProfileEditMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final ResumeRepository repository;

    public ProfileEditMapper(ResumeRepository resumeRepository, int i) {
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
                return (EmptyResponse) resumeRepository.mapEmptyResponse(apiResponse);
            default:
                return (UserProfileForEditResponse) resumeRepository.mapResponse(apiResponse);
        }
    }
}
