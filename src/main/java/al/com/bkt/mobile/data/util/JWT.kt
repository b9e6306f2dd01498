/*
 * Maps token claims through Gson: each SerializedName gives the lowercase JSON key, for example
 * customernumber into customerNumber. Gson does not enforce Kotlin non-null types, so a missing
 * country or name key can still leave null in a non-null field.
 */
package al.com.bkt.mobile.data.util

import com.google.gson.annotations.SerializedName

data class JWT(
    @SerializedName("country") val country: String,
    @SerializedName("medium") val medium: String,
    @SerializedName("language") val language: String,
    @SerializedName("name") val name: String,
    @SerializedName("customernumber") val customerNumber: String,
    @SerializedName("companynumber") val companyNumber: String?,
    @SerializedName("scope") val scope: List<String>,
    @SerializedName("branchcode") val branchCode: String,
    @SerializedName("email") val email: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("idexpired") val idExpired: Boolean,
    @SerializedName("expired") val expired: Boolean,
    @SerializedName("instance_id") val instanceId: String?
)
