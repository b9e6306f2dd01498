/*
 * Reply to a QR bill payment, carrying an optional reference number.
 */
package al.com.bkt.mobile.data.model.smartpay.billpayment

data class QrBillPaymentExecuteResponse(
    val referenceNumber: String?
)
