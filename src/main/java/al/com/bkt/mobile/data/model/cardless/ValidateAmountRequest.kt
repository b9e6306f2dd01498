/*
 * An amount and its currency, sent so that the amount can be checked.
 */
package al.com.bkt.mobile.data.model.cardless

data class ValidateAmountRequest(
    val currency: String,
    val amount: Double
)
