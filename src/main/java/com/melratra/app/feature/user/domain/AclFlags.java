/*
 * Access flags parsed from JSON: a CVO block with apply permissions, the limited-apply flag and a
 * profile filter, and a Standout block whose level serves as the user plan. Getters tolerate a
 * null cvo and return false or null. Setters and userPlan dereference cvo and standout directly.
 */
package com.melratra.app.feature.user.domain;

import com.google.gson.annotations.SerializedName;

public class AclFlags {

    /**
     * Both blocks start non-null, so a freshly built object can be used with the setters and with
     * userPlan.
     */
    private CVO cvo = new CVO();
    private Standout standout = new Standout();

    public AclFlags() {
    }

    /**
     * Only active and the limited-apply flag are set; the apply flags stay false, the filter stays
     * null, and Standout's level and name stay null.
     */
    public AclFlags(boolean isActive, boolean isFreeUser) {
        cvo = new CVO();
        cvo.active = isActive;
        cvo.isFreeUser = isFreeUser;
        standout = new Standout();
    }

    public AclFlags(boolean isActive) {
        cvo = new CVO();
        cvo.active = isActive;
        standout = new Standout();
    }

    /**
     * Returns the stored array itself, or null when cvo or the filter is missing.
     */
    public int[] getJobSearchProfileFilter() {
        return cvo != null ? cvo.jobSearchProfileFilter : null;
    }

    public boolean isActive() {
        return cvo != null && cvo.active;
    }

    public boolean isFreeUser() {
        return cvo != null && cvo.isFreeUser;
    }

    public void setActive(boolean isActive) {
        this.cvo.active = isActive;
    }

    public void setCanInternApply(boolean canInternApply) {
        this.cvo.internApply = canInternApply;
    }

    public void setCanOperationalApply(boolean canOperationalApply) {
        this.cvo.operationalApply = canOperationalApply;
    }

    public void setCanProfessionalApply(boolean canProfessionalApply) {
        this.cvo.professionalApply = canProfessionalApply;
    }

    public void setIsFreeUser(boolean isFreeUser) {
        this.cvo.isFreeUser = isFreeUser;
    }

    public String userPlan() {
        return this.standout.level;
    }

    public class CVO {
        @SerializedName(value = "active")
        boolean active;
        @SerializedName(value = "job_ad_pwds_apply")
        boolean pwdsApply;
        @SerializedName(value = "job_ad_professional_apply")
        boolean professionalApply;
        @SerializedName(value = "job_ad_operational_apply")
        boolean operationalApply;
        @SerializedName(value = "job_ad_intern_apply")
        boolean internApply;
        /**
         * The JSON key is_limited_apply_user lands in isFreeUser, the flag read by isFreeUser and
         * written by setIsFreeUser.
         */
        @SerializedName(value = "is_limited_apply_user")
        boolean isFreeUser;
        @SerializedName(value = "job_search_profile_filter")
        int[] jobSearchProfileFilter;
    }

    public class Standout{
        @SerializedName(value = "level")
        String level;
        @SerializedName(value = "name")
        String name;
    }
}
