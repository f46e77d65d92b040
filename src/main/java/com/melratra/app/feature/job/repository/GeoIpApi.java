/*
 * Retrofit GET to the geo-IP service, returning the raw Response wrapped in a request flow.
 */
package com.melratra.app.feature.job.repository;

import com.melratra.app.api.observable.ObservableRequestFlow;

import retrofit2.Response;

interface GeoIpApi {
    @retrofit2.http.GET("microservice-geo-ip_api/v2/json/")
    ObservableRequestFlow<Response<GeoIpResponse>> fetchGeoIp();
}
