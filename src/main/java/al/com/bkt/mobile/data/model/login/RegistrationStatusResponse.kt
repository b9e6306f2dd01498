/*
 * Gson-mapped flags for registration eligibility; each is nullable, so a missing JSON key yields
 * null rather than false.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class RegistrationStatusResponse(
    @SerializedName("bankCustomer") val bankCustomer: Boolean?,
    @SerializedName("registeredToChannel") val registeredToChannel: Boolean?,
    @SerializedName("registrationAllowed") val registrationAllowed: Boolean?
)
