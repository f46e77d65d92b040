package com.melratra.app.feature.user.domain;

import json.JsonKey;

/**
 * Holds only the city and state as plain strings, under the JSON keys "city" and "state".
 */
public class Address {

    @JsonKey(value = "city")
    private String city;

    @JsonKey(value = "state")
    private String state;
}
