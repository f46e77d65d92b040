package com.melratra.app.feature.user.repository;

import com.melratra.app.feature.user.domain.InterestResponse;
import com.melratra.app.feature.user.domain.ResumeInfo;

/**
 * Kind 0 maps the response to ResumeInfo; any other kind maps it to InterestResponse. The input
 * must be an mm.x_2.
 */
public final class ResumeInfoMapper implements ti.e_2 {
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
        mm.x_2 apiResponse = (mm.x_2) obj;
        switch (i) {
            case 0:
                return (ResumeInfo) resumeRepository.mapResponse(apiResponse);
            default:
                return (InterestResponse) resumeRepository.mapResponse(apiResponse);
        }
    }
}
