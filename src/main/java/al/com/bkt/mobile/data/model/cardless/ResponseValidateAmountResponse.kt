/*
 * Tells whether the amount sent in a ValidateAmountRequest is valid.
 */
package al.com.bkt.mobile.data.model.cardless

data class ResponseValidateAmountResponse(
    val validAmount: Boolean
)
