package com.melratra.app.feature.job.repository;

import com.melratra.app.api.observable.ObservableRequestFlow;

import mm.x_2;

interface GeoIpApi {
    /**
     * Takes no parameters and returns the geo-IP lookup result.
     */
    @om.f("microservice-geo-ip_api/v2/json/")
    ObservableRequestFlow<x_2<GeoIpResponse>> fetchGeoIp();
}
