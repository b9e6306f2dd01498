/*
 * status tells whether closing the authorization succeeded.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class CloseAuthorizationResponse(
    val status: Boolean
)
