/*
 * Binds SuggestionApi to ApiClient by returning Services.SUGGESTION_ARRAY from the
 * getServiceConfig override.
 */
package app.home.data;

import com.melratra.app.feature.config.domain.Services;

import app.api.ApiClient;

public final class SuggestionServiceProvider extends ApiClient<SuggestionApi> {

    @Override
    public final String[] getServiceConfig() {
        return Services.SUGGESTION_ARRAY;
    }
}
