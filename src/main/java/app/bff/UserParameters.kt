/*
 * Holds five optional profile and plan values that Gson fills from JSON. The setters are private,
 * so callers only read the values. equals and hashCode compare the values, not object identity.
 */
package app.bff

import com.google.gson.annotations.SerializedName

class UserParameters {
    @field:SerializedName("planStatus")
    var planStatus: String? = null
        private set
    /**
     * The Int? fields stay null when a key is missing from the JSON, which keeps an absent value
     * distinct from 0.
     */
    @field:SerializedName("profileGraduation")
    var profileGraduation: Int? = null
        private set
    @field:SerializedName("profileLocation")
    var profileLocation: String? = null
        private set
    @field:SerializedName("profileLocationId")
    var profileLocationId: Int? = null
        private set
    @field:SerializedName("profileSalary")
    var profileSalary: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserParameters) return false
        if (this.planStatus != other.planStatus) return false
        if (this.profileGraduation != other.profileGraduation) return false
        if (this.profileLocation != other.profileLocation) return false
        if (this.profileLocationId != other.profileLocationId) return false
        if (this.profileSalary != other.profileSalary) return false
        return true
    }

    /**
     * Null fields count as 0. So an object with every field null hashes to 0, and so does one
     * whose only non-null value is profileSalary = 0. equals still tells these two apart.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (if (this.planStatus != null) this.planStatus.hashCode() else 0)
        result = 31 * result + (if (this.profileGraduation != null) this.profileGraduation.hashCode() else 0)
        result = 31 * result + (if (this.profileLocation != null) this.profileLocation.hashCode() else 0)
        result = 31 * result + (if (this.profileLocationId != null) this.profileLocationId.hashCode() else 0)
        result = 31 * result + (if (this.profileSalary != null) this.profileSalary.hashCode() else 0)
        return result
    }

    override fun toString() = "UserParameters(planStatus=${this.planStatus}, profileGraduation=${this.profileGraduation}, profileLocation=${this.profileLocation}, profileLocationId=${this.profileLocationId}, profileSalary=${this.profileSalary})"
}
