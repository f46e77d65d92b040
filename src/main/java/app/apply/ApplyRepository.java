/*
 * Its ApiClient takes its service configuration from Services.APPLY_ARRAY.
 */
package app.apply;

import com.melratra.app.feature.config.domain.Services;

import app.api.ApiClient;

/** Client for {@link ApplyEndpoint}. */
public class ApplyRepository extends ApiClient<ApplyEndpoint> {

    @Override
    public String[] getServiceConfig() {
        return Services.APPLY_ARRAY;
    }
}
