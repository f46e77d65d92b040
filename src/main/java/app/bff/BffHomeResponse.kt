/*
 * Mutable Gson model of the home screen response. It gathers access flags, ads, communication,
 * hiring process, resume, suggested job ads, user, campaign and user parameters into one object.
 * Every section is nullable and stays null when the JSON omits it. equals, hashCode and toString
 * all cover the same nine fields.
 */
package app.bff

import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.user.domain.AclFlags
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class BffHomeResponse {
    @SerializedName("acl")
    var acl: AclFlags? = null
    @SerializedName("ads")
    var ads: Ads? = null
    @SerializedName("communication")
    var communication: Communication? = null
    /**
     * The key is hiring-process with a hyphen, which the property name could not match without
     * this annotation.
     */
    @SerializedName("hiring-process")
    var hiringProcess: HiringProcess? = null
    @SerializedName("resume")
    var resume: Resume? = null
    /**
     * The JSON key is the singular suggestion while the property is plural; the list holds JobAd
     * entries.
     */
    @SerializedName("suggestion")
    var suggestions: ArrayList<JobAd>? = null
    @SerializedName("user")
    var user: User2? = null
    @SerializedName("campaign")
    var campaign: Campaign? = null
    @SerializedName("userParameters")
    var userParameters: UserParameters? = null

    /**
     * Deep equality relies on each section's own equals; suggestions compares as a list, element
     * by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BffHomeResponse) {
            return false
        }
        if (this.acl != other.acl) {
            return false
        }
        if (this.ads != other.ads) {
            return false
        }
        if (this.communication != other.communication) {
            return false
        }
        if (this.hiringProcess != other.hiringProcess) {
            return false
        }
        if (this.resume != other.resume) {
            return false
        }
        if (this.suggestions != other.suggestions) {
            return false
        }
        if (this.user != other.user) {
            return false
        }
        if (this.campaign != other.campaign) {
            return false
        }
        if (this.userParameters != other.userParameters) {
            return false
        }
        return true
    }

    /**
     * A 31-multiplier fold over the nine sections in declaration order, with null as 0. Because
     * the fields are var, mutating a response changes its hash.
     */
    override fun hashCode(): Int {
        var result: Int = this.acl?.hashCode() ?: 0
        result = result * 31 + (this.ads?.hashCode() ?: 0)
        result = result * 31 + (this.communication?.hashCode() ?: 0)
        result = result * 31 + (this.hiringProcess?.hashCode() ?: 0)
        result = result * 31 + (this.resume?.hashCode() ?: 0)
        result = result * 31 + (this.suggestions?.hashCode() ?: 0)
        result = result * 31 + (this.user?.hashCode() ?: 0)
        result = result * 31 + (this.campaign?.hashCode() ?: 0)
        return result * 31 + (this.userParameters?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "BffHomeResponse(acl=" + this.acl + ", ads=" + this.ads + ", communication=" + this.communication + ", hiringProcess=" + this.hiringProcess + ", resume=" + this.resume + ", suggestions=" + this.suggestions + ", user=" + this.user + ", campaign=" + this.campaign + ", userParameters=" + this.userParameters + ")"
    }
}
