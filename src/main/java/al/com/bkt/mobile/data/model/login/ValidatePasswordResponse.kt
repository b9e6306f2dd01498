/*
 * Gson-mapped result of a password check, carrying a single valid flag.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class ValidatePasswordResponse(
    @SerializedName("valid") val valid: Boolean
)
