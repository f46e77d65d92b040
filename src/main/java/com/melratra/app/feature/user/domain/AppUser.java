/*
 * Account state for a user: ACL flags, profile info, auth token, push token and resume data.
 * Flag-based queries fall back to defaults when flags is null. isExpired checks an expiry given in
 * epoch seconds against the current time.
 */
package com.melratra.app.feature.user.domain;

import app.bff.User2;
import com.melratra.app.feature.auth.domain.Token;
import com.melratra.app.feature.auth.domain.UserInfo;
import app.image.request.DateUtils;

import java.util.Date;

public class AppUser {

    public boolean canLogin;

    private AclFlags flags;

    private UserInfo info;

    private String pushToken;

    private Long resumeId;

    private Token token;

    private User2 userData;

    private boolean hasResume;

    /**
     * Takes seconds since the epoch and multiplies by 1000 for Date, so 1,000 becomes 1,000,000
     * ms. Null counts as expired, and an expiry equal to now does not, since before is strict. It
     * reads no field of this object.
     */
    public boolean isExpired(Long expiration){

        if (expiration == null) return true;

        Date now = DateUtils.INSTANCE.now();

        Date expirationDate = new Date(expiration * 1000L);

        return expirationDate.before(now);
    }

    public boolean canLogin() {
        return canLogin;
    }

    public AclFlags getFlags() {
        return flags;
    }

    /**
     * Null only when info is null; otherwise the id comes from info's user data.
     */
    public String getId() {
        return info != null ? info.getUserData().getUserId() : null;
    }

    public UserInfo getInfo() {
        return info;
    }

    public String getPushToken() {
        return pushToken;
    }

    public Long getResumeId() {
        return resumeId;
    }

    public Token getToken() {
        return token;
    }

    public User2 getUserData() {
        return userData;
    }

    public boolean hasResume() {
        return hasResume;
    }

    public String getUserPlan() {
        // Without flags the plan is the literal "200"; with flags it is Standout's level, which
        // may be null.
        return flags != null ? flags.userPlan() : "200";
    }

    public boolean isActive() {
        return flags != null && flags.isActive();
    }

    public boolean isUserNewMelratraPlan() {
        return flags != null && flags.isFreeUser();
    }

    public void setCanLogin(boolean canLogin) {
        this.canLogin = canLogin;
    }

    public void setFlags(AclFlags flags) {
        this.flags = flags;
    }

    public void setHasResume(boolean hasResume) {
        this.hasResume = hasResume;
    }

    public void setInfo(UserInfo info) {
        this.info = info;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setResumeId(Long resumeId) {
        this.resumeId = resumeId;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public void setUserData(User2 userData) {
        this.userData = userData;
    }
}
