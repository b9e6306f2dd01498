/*
 * Gson-mapped status flags for password recovery; each flag is nullable, so a key missing from the
 * JSON yields null.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class RecoverPasswordStatusResponse(
    @SerializedName("recoverPasswordAllowed") val allowed: Boolean?,
    @SerializedName("blocked") val blocked: Boolean?,
    @SerializedName("unblockable") val unblockable: Boolean?
)
