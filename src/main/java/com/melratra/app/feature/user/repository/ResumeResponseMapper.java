package com.melratra.app.feature.user.repository;

import com.melratra.app.feature.user.domain.ResumeInfo;
import com.melratra.app.feature.user.domain.ResumeResponse;

/**
 * Kind 0 yields ResumeInfo and any other kind ResumeResponse, both through mapResponse.
 */
public final class ResumeResponseMapper implements ti.e_2 {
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
        mm.x_2 apiResponse = (mm.x_2) obj;
        switch (i) {
            case 0:
                return (ResumeInfo) resumeRepository.mapResponse(apiResponse);
            default:
                return (ResumeResponse) resumeRepository.mapResponse(apiResponse);
        }
    }
}
