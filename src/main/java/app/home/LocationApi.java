/*
 * Declares Retrofit GET endpoints for a country's states, one state, a state's cities and regions,
 * and one city. Each call answers an ObservableRequestFlow of the raw Response, so the caller can
 * read the body or its absence.
 */
package app.home;

import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.feature.location.domain.City;
import com.melratra.app.feature.location.domain.Region;
import com.melratra.app.feature.location.domain.State;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** States, cities and regions of a country (31 is the app's country). */
public interface LocationApi {

    @GET("locations/v1/countries/{countryId}/states")
    ObservableRequestFlow<Response<List<State>>> getStates(@Path("countryId") int countryId);

    @GET("locations/v1/countries/{countryId}/states/{stateId}")
    ObservableRequestFlow<Response<State>> getState(@Path("countryId") int countryId, @Path("stateId") long stateId);

    /**
     * LocationRepository sorts this one list both by name and by id.
     */
    @GET("locations/v1/countries/{countryId}/states/{stateId}/cities")
    ObservableRequestFlow<Response<List<City>>> getCities(@Path("countryId") int countryId, @Path("stateId") long stateId);

    @GET("locations/v1/countries/{countryId}/states/{stateId}/regions")
    ObservableRequestFlow<Response<List<Region>>> getRegions(@Path("countryId") int countryId, @Path("stateId") long stateId);

    /**
     * The city path carries no state id; the city's state comes with its body.
     */
    @GET("locations/v1/countries/{countryId}/cities/{cityId}")
    ObservableRequestFlow<Response<City>> getCity(@Path("countryId") int countryId, @Path("cityId") long cityId);
}
