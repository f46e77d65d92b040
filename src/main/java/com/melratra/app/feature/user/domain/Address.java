/*
 * Gson model holding a city and a state as plain strings, with no accessors.
 */
package com.melratra.app.feature.user.domain;

import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName(value = "city")
    private String city;

    @SerializedName(value = "state")
    private String state;
}
