/*
 * Bundles a Float score with two acceptance flags into one immutable value.
 */
package al.com.bkt.mobile.data.model.investment.register

data class RegisterUserRequest(
    val score: Float,
    val scoreAccepted: Boolean,
    val termsAccepted: Boolean,
)
