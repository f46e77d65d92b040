package com.melratra.app.feature.user.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the profile's "phone_number" list: area code, number and type. The type is
 * "CELL" for a mobile and "HOME" for a landline, the values the register flow sends.
 */
public class PhoneNumber implements Serializable {

    public static final String CELL_PHONE_TYPE = "CELL";
    public static final String PHONE_TYPE = "HOME";

    @SerializedName("ddd")
    private String ddd;

    @SerializedName("number")
    private String number;

    @SerializedName("type")
    private String type;

    public PhoneNumber() {
    }

    public PhoneNumber(String ddd, String number, String type) {
        this.ddd = ddd;
        this.number = number;
        this.type = type;
    }

    public String getDdd() {
        return ddd;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }
}
