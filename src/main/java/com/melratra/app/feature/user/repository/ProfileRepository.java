/*
 * A client for the profile-resume service. getServiceConfig supplies the base ApiClient with the
 * profiles service entry, and parseResponse unwraps the body through the inherited mapResponse.
 */
package com.melratra.app.feature.user.repository;

import app.api.ApiClient;
import com.melratra.app.feature.config.domain.Services;

public final class ProfileRepository extends ApiClient<ProfileResumeApi> {
    @Override
    public final String[] getServiceConfig() {
        return Services.PROFILES_ARRAY;
    }

    /** The body of a profile-resume response. */
    public final com.melratra.app.feature.user.domain.InitialProfileResponse parseResponse(retrofit2.Response<com.melratra.app.feature.user.domain.InitialProfileResponse> response) {
        return mapResponse(response);
    }
}
