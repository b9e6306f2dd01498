/*
 * The bank transaction number of the executed e-Albania payment; it may be null.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class EAlbaniaPaymentExecuteResponse(
    val transactionNumber: String?
)
