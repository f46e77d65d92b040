package com.melratra.app.feature.job.repository;

import app.api.ApiClient;

import retrofit2.Response;

import io.reactivex.Observable;

public final class GeoIpRepository extends ApiClient<GeoIpApi> {
    public io.reactivex.internal.operators.observable.ObservableDoOnEach getGeoIp() {
        Observable<Response<GeoIpResponse>> request = getEndpoint()
                .fetchGeoIp()
                .setRepository(this)
                .schedule();
        return new io.reactivex.internal.operators.observable.ObservableDoOnEach<>(request, subscription -> {
        }, io.reactivex.internal.functions.Functions.d);
    }

    /**
     * Returns null, so this client supplies no service names, unlike JobRepository.
     */
    @Override
    public String[] getServiceConfig() {
        return null;
    }
}
