/*
 * Sends userName together with parola for validation; both values are non-null.
 */
package al.com.bkt.mobile.data.model.register

data class ParolaValidationRequest(
    val userName: String,
    val parola: String
)
