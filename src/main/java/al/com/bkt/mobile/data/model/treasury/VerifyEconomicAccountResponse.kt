/*
 * Reduces an economic account verification reply to one non-null verified flag.
 */
package al.com.bkt.mobile.data.model.treasury

data class VerifyEconomicAccountResponse(
    val verified: Boolean
)
