/*
 * Holds the list of CreditCardPaymentLimit entries as one data class, compared by value.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardApplicationPaymentPaymentLimitsResponse(
    val limits: List<CreditCardPaymentLimit>
)
