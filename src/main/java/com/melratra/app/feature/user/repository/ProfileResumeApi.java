/*
 * Retrofit declaration of a single GET. It puts the user id in the path and returns the raw
 * response inside the app's observable request flow.
 */
package com.melratra.app.feature.user.repository;

import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.feature.user.domain.InitialProfileResponse;

public interface ProfileResumeApi{
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
        @retrofit2.http.GET("profiles/v1/profile-resume/{userId}")
        ObservableRequestFlow<retrofit2.Response<InitialProfileResponse>> getProfileResume(
            @retrofit2.http.Path("userId") Long userId);
}
