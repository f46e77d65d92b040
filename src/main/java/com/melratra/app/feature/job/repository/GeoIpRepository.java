package com.melratra.app.feature.job.repository;

import app.api.ApiClient;

import mm.x_2;

import qi.g_2;

public final class GeoIpRepository extends ApiClient<GeoIpApi> {
    public aj.d_2 getGeoIp() {
        g_2<x_2<GeoIpResponse>> request = getEndpoint()
                .fetchGeoIp()
                .setRepository(this)
                .schedule();
        return new aj.d_2<>(request, subscription -> {
        }, vi.a_2.d);
    }

    /**
     * Returns null, so this client supplies no service names, unlike JobRepository.
     */
    @Override
    public String[] getServiceConfig() {
        return null;
    }
}
