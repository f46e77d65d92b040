/*
 * Holds a subject id and a UserData, which Gson reads from the "user_data" key.
 */
package com.melratra.app.feature.auth.domain;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    private String sub;

    @SerializedName("user_data")
    private UserData userData;

    /**
     * sub always takes id. userData is built from the same id only when id is non-null, so new
     * UserInfo(null) leaves both null.
     */
    public UserInfo(String id) {
        this.sub = id;
        if (id != null) {
            this.userData = new UserData(id);
        }
    }

    public UserInfo() {
    }

    public String getSub() {
        return sub;
    }
    public UserData getUserData() {
        return userData;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }
}
