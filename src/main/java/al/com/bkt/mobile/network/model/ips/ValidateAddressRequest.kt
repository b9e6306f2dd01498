/*
 * Request body that carries the one-time password used to validate an address.
 */
package al.com.bkt.mobile.network.model.ips

data class ValidateAddressRequest(
    val otp: String
)
