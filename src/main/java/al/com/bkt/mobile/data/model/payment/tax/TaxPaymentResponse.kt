/*
 * The reference number of the executed social-security tax payment.
 */
package al.com.bkt.mobile.data.model.payment.tax

data class TaxPaymentResponse(
    val referenceNumber: String
)
