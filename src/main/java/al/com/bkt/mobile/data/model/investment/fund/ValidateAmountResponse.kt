/*
 * Carries one Boolean, valid, as an immutable value with generated equals and copy.
 */
package al.com.bkt.mobile.data.model.investment.fund

data class ValidateAmountResponse(
    val valid: Boolean,
)
