package al.com.bkt.mobile.data.model.payment.bill

/**
 * authorization is the customer's existing authorization with the institution, if any.
 */
data class AuthorizationValidationResponse(
    val newAuthorizationAllowed: Boolean,
    val allowAuthorizationModification: Boolean,
    val authorization: Authorization
)
