/*
 * Gson audit payload for the acting party, serialized as type and id.
 */
package app.audit

import com.google.gson.annotations.SerializedName

class AuditActor(id: Long, type: String){
    @SerializedName("type")
    private val type: String = type

    @SerializedName("id")
    private val id: Long = id
}
