/*
 * Reply to an executed payment, always with a non-null reference number.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

data class ExecutePaymentResponse(
    val refNumber: String
)
