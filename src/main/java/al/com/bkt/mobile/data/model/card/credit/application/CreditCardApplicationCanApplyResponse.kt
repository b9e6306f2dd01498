/*
 * Wraps the single canApply flag as an immutable value with structural equality.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardApplicationCanApplyResponse(
    val canApply: Boolean
)
