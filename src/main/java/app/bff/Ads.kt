/*
 * Mutable Gson model of the home screen's ad blocks, with value equality over all four. A block
 * stays null when it is absent from the JSON.
 */
package app.bff

import com.google.gson.annotations.SerializedName

class Ads {
    @SerializedName("upgrade")
    var upgrade: Upgrade? = null
    @SerializedName("userBenefits")
    var userBenefits: UserBenefits? = null
    @SerializedName("scheduledCancellation")
    var scheduledCancellation: ScheduledCancellationBanner? = null
    @SerializedName("suspension")
    var suspension: MelriLor? = null

    /**
     * Equality delegates to each block's own equals; two Ads with every block null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Ads) {
            return false
        }
        if (this.upgrade != other.upgrade) {
            return false
        }
        if (this.userBenefits != other.userBenefits) {
            return false
        }
        if (this.scheduledCancellation != other.scheduledCancellation) {
            return false
        }
        if (this.suspension != other.suspension) {
            return false
        }
        return true
    }

    /**
     * The hash folds the four blocks with multiplier 31 and 0 for null, matching equals. Because
     * the fields are var, changing one alters the hash of an Ads already stored in a hashed
     * collection.
     */
    override fun hashCode(): Int {
        var result: Int = this.upgrade?.hashCode() ?: 0
        result = result * 31 + (this.userBenefits?.hashCode() ?: 0)
        result = result * 31 + (this.scheduledCancellation?.hashCode() ?: 0)
        return result * 31 + (this.suspension?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Labels the last two fields scheduledCancellationBanner and melriLor, not by
        // their property names.
        return "Ads(upgrade=" + this.upgrade + ", userBenefits=" + this.userBenefits + ", scheduledCancellationBanner=" + this.scheduledCancellation + ", melriLor=" + this.suspension + ")"
    }
}
