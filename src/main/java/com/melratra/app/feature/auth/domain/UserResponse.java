/*
 * Pairs a UserInfo with AclFlags from the "user_info" and "acl_flags" keys. There are no setters,
 * but the package-private fields remain writable within this package.
 */
package com.melratra.app.feature.auth.domain;

import com.melratra.app.feature.user.domain.AclFlags;

import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @SerializedName("user_info")
    UserInfo userInfo;

    @SerializedName("acl_flags")
    AclFlags aclFlags;

    public UserResponse(UserInfo userInfo, AclFlags aclFlags) {
        this.userInfo = userInfo;
        this.aclFlags = aclFlags;
    }

    public AclFlags getAclFlags() {
        return aclFlags;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
