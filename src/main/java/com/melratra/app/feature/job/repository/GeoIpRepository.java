/*
 * Exposes the geo-IP call as a scheduled Observable of the raw Retrofit Response, built on the
 * ApiClient endpoint.
 */
package com.melratra.app.feature.job.repository;

import app.api.ApiClient;

import retrofit2.Response;

import io.reactivex.Observable;

public final class GeoIpRepository extends ApiClient<GeoIpApi> {
    public Observable<Response<GeoIpResponse>> getGeoIp() {
        return getEndpoint()
                .fetchGeoIp()
                .setRepository(this)
                .schedule();
    }

    @Override
    public String[] getServiceConfig() {
        return null;
    }
}
