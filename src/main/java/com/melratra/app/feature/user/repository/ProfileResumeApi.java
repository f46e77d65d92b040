package com.melratra.app.feature.user.repository;

import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.feature.user.domain.InitialProfileResponse;

public interface ProfileResumeApi{
    /**
     * userId fills the {userId} path segment. It is a Long here but a String in UserApi.
     */
    @om.k_2({"api-client-id:2", "client_id:123123123"})
        @om.f("profiles/v1/profile-resume/{userId}")
        ObservableRequestFlow<mm.x_2<InitialProfileResponse>> getProfileResume(
            @om.s_2("userId") Long userId);
}
