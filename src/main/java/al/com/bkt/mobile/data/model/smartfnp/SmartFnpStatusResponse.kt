/*
 * Wraps the customer's SmartFnpRegistrationStatus.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class SmartFnpStatusResponse(
    val registrationStatus: SmartFnpRegistrationStatus
)
