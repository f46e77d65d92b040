package com.melratra.app.feature.auth.domain;

import com.google.gson.annotations.SerializedName;

/**
 * The user part of the signed-in user's info ("user_data"): the user's id, as the session keys
 * the stored user by it.
 */
public class UserData {

    @SerializedName("userId")
    private String userId;

    public UserData(String userId) {
        this.userId = userId;
    }

    public UserData() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
