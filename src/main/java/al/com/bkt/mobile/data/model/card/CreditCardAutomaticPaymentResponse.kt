/*
 * Holds one non-null flag telling whether the change was applied.
 */
package al.com.bkt.mobile.data.model.card

data class CreditCardAutomaticPaymentResponse(
    val modified: Boolean
)
