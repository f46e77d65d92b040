/*
 * Consent entry serialized by Gson as termId and version. The public constructor takes version
 * first and forwards both to the private constructor in the opposite order.
 */
package payment.model

import com.google.gson.annotations.SerializedName

data class Consent private constructor(
    @field:SerializedName("termId") val termId: String,
    @field:SerializedName("version") val version: Long
) {
    constructor(version: Long, termId: String) : this(termId, version)
}
