package com.melratra.app.feature.user.repository;

import app.api.EmptyResponse;
import com.melratra.app.feature.user.domain.UserProfileForEditResponse;

/**
 * Kinds are the reverse of UserProfileMapper: 0 gives EmptyResponse via mapEmptyResponse, and any
 * other kind gives UserProfileForEditResponse.
 */
public final class ProfileEditMapper implements ti.e_2 {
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
        mm.x_2 apiResponse = (mm.x_2) obj;
        switch (i) {
            case 0:
                return (EmptyResponse) resumeRepository.mapEmptyResponse(apiResponse);
            default:
                return (UserProfileForEditResponse) resumeRepository.mapResponse(apiResponse);
        }
    }
}
