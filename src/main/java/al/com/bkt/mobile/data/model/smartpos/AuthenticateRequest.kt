/*
 * Request body for smart POS authentication, carrying only an instanceId.
 */
package al.com.bkt.mobile.data.model.smartpos

data class AuthenticateRequest(
    val instanceId: String
)
