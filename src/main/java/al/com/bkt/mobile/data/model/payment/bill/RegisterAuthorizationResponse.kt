/*
 * The number the new direct-debit authorization was registered under.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class RegisterAuthorizationResponse(
    val authorizationNumber: String
)
