/*
 * Holds a user record that Gson fills by reflection, even though each property has a private
 * setter or is private outright. Other code can read only id, name, photo and cpf. email, phone
 * and profileId are visible only through equals, hashCode and toString.
 */
package app.bff

import com.google.gson.annotations.SerializedName

class User2 {
    @field:SerializedName("email")
    private var email: String? = null
    @field:SerializedName("id")
    var id: Long = 0
        private set
    @field:SerializedName("name")
    var name: String? = null
        private set
    @field:SerializedName("phone")
    private var phone: List<Any>? = null
    @field:SerializedName("photo")
    var photo: String? = null
        private set
    @field:SerializedName("profileId")
    private var profileId: Long = 0
    @field:SerializedName("cpf")
    var cpf: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is User2) return false
        if (this.email != other.email) return false
        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.phone != other.phone) return false
        if (this.photo != other.photo) return false
        if (this.profileId != other.profileId) return false
        if (this.cpf != other.cpf) return false
        return true
    }

    /**
     * The Long fields go through java.lang.Long.hashCode, which folds the high and low 32 bits
     * together. A zero id therefore hashes to 0, the same as a null string.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (if (this.email != null) this.email.hashCode() else 0)
        result = 31 * result + java.lang.Long.hashCode(this.id)
        result = 31 * result + (if (this.name != null) this.name.hashCode() else 0)
        result = 31 * result + (if (this.phone != null) this.phone.hashCode() else 0)
        result = 31 * result + (if (this.photo != null) this.photo.hashCode() else 0)
        result = 31 * result + java.lang.Long.hashCode(this.profileId)
        result = 31 * result + (if (this.cpf != null) this.cpf.hashCode() else 0)
        return result
    }

    /**
     * The label reads User, not User2.
     */
    override fun toString() = "User(email=${this.email}, id=${this.id}, name=${this.name}, phone=${this.phone}, photo=${this.photo}, profileId=${this.profileId}, cpf=${this.cpf})"
}
