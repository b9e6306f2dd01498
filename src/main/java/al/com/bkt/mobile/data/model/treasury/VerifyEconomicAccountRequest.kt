/*
 * Asks to verify an economic account code for an amount and a description.
 */
package al.com.bkt.mobile.data.model.treasury

data class VerifyEconomicAccountRequest(
    val accountCode: String,
    val amount: Double,
    val description: String
)
