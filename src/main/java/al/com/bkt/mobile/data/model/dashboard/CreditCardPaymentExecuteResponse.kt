/*
 * The reference number given to the credit card payment just made.
 */
package al.com.bkt.mobile.data.model.dashboard

data class CreditCardPaymentExecuteResponse(
    val referenceNumber: String
)
